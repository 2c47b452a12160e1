/*
 * Gives Gson the full List<UserDetailsModel> type when reading language results.
 */
package com.welnora.mcc.ui.feature.profile

import com.google.gson.reflect.TypeToken
import com.welnora.mcc.data.remote.domain.UserDetailsModel

class UserDetailsListToken : TypeToken<List<UserDetailsModel>>()
