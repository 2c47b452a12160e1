package com.welnora.mcc.databinding;

import androidx.viewbinding.ViewBinding;

public final class ActivityHostAudioRoomDetailsBinding implements ViewBinding {
  
}
