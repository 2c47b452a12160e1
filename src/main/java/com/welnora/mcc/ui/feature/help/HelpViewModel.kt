/*
 * Drives the help-screen requests: loading a language list, a trainer application, a
 * coin-not-received report and a tech-support report. Callers fill the public maps with form
 * fields, then call a send...Data method directly or a file method that first uploads an image,
 * stores the upload response text as a URL in the matching map and then submits that map.
 * HideLoading is sent when a Success or Error state arrives, and other states are ignored. A
 * successful submission raises that request kind's counter in the help limit kept by SafeStore,
 * shows a message and navigates back.
 */
package com.welnora.mcc.ui.feature.help

import androidx.lifecycle.viewModelScope
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.UserDetailsModel
import com.welnora.mcc.data.repository.CommonRepository
import com.welnora.mcc.data.repository.UserRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@HiltViewModel
class HelpViewModel @Inject constructor(private val commonRepository: CommonRepository,
                                        private val userRepository: UserRepository,
                                        private val safeStore: SafeStore
) : BaseViewModel() {

    /**
     * Starts empty and only changes when loadLanguages gets a Success, which replaces the whole
     * list.
     */
    private val languageState = MutableStateFlow<List<UserDetailsModel>>(emptyList())
    val languages = languageState

    /**
     * Each map is sent whole to its repository call, and its entries stay for the life of the view
     * model, so a second submission resends earlier fields and URLs.
     */
    val trainerData = HashMap<String,Any>()
    val coinIssueData = HashMap<String,Any>()
    val techIssueData = HashMap<String,Any>()

    /**
     * Each call starts a new collection, and an error leaves the previous list in place.
     */
    fun loadLanguages(){
        viewModelScope.launch {
            sendEvent(UiEvent.ShowLoading)
            commonRepository.getLanguages().collect{
                when(it){
                    is UiState.Success ->{
                        sendEvent(UiEvent.HideLoading)
                        languageState.value = it.data
                    }

                    is UiState.Error ->{
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(it.message))
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Sends trainerData exactly as it stands, so form fields must be put into the map before this
     * runs.
     */
    fun sendBecomeTrainer() {
        viewModelScope.launch {
            sendEvent(UiEvent.ShowLoading)
            userRepository.becomeTrainer(trainerData).collect {
                when (it) {
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        // The help limit is read, changed and saved as one object, so only
                        // becomeTrainerCount moves: for example, 2 becomes 3 while the coin and
                        // tech counters are saved back unchanged.
                        val helpLimit = safeStore.getHelpLimit()
                        helpLimit.becomeTrainerCount += 1
                        safeStore.saveHelpLimit(helpLimit)
                        sendEvent(UiEvent.ShowMessage("Trainer request submitted successfully!"))
                        sendEvent(UiEvent.ToBack)
                    }

                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(it.message))
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Needs two calls, one with photoType "profile" and one with any other value, before the
     * application is submitted.
     */
    fun sendBecomeTrainerData(file: File, photoType: String) {
        viewModelScope.launch {
            sendEvent(UiEvent.ShowLoading)

            val requestBody = file.asRequestBody("image/*".toMediaType())
            val imagePart = MultipartBody.Part.createFormData("file", file.name, requestBody)

            userRepository.uploadFile(imagePart).collect {
                when (it) {
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        // The response text is stored as-is as the URL, with no parsing.
                        val uploadedUrl = it.data.string()
                        // Any photoType other than exactly "profile" is treated as the ID proof.
                        if(photoType == "profile"){
                            trainerData["profilePhotoUrl"] = uploadedUrl
                        }else{
                            trainerData["idProofUrl"] = uploadedUrl
                        }
                        // With "profile" and then "id", the first upload only stores a URL and the
                        // second triggers sendBecomeTrainer. Uploading the same type twice just
                        // replaces that URL. Once both keys exist, every later upload submits
                        // again.
                        if(trainerData["profilePhotoUrl"] != null && trainerData["idProofUrl"] != null){
                            sendBecomeTrainer()
                        }
                    }

                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(it.message))
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * coinIssueData carries attachmentUrl only when sendCoinNotReceiveFile ran first. Otherwise it
     * is sent without one.
     */
    fun sendCoinNotReceiveData() {
        viewModelScope.launch {
            sendEvent(UiEvent.ShowLoading)
            userRepository.coinNotReceived(coinIssueData).collect {
                when (it) {
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        // Same read, increment and save as the trainer flow, here for
                        // coinIssueCount.
                        val helpLimit = safeStore.getHelpLimit()
                        helpLimit.coinIssueCount += 1
                        safeStore.saveHelpLimit(helpLimit)
                        sendEvent(UiEvent.ShowMessage("Your request submitted successfully!"))
                        sendEvent(UiEvent.ToBack)
                    }

                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(it.message))
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * The report is submitted right after a successful upload. If the upload fails, only the error
     * is shown and nothing is submitted.
     */
    fun sendCoinNotReceiveFile(file: File) {
        viewModelScope.launch {
            sendEvent(UiEvent.ShowLoading)

            val requestBody = file.asRequestBody("image/*".toMediaType())
            val imagePart = MultipartBody.Part.createFormData("file", file.name, requestBody)

            userRepository.uploadFile(imagePart).collect {
                when (it) {
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        val uploadedUrl = it.data.string()
                        // A later upload overwrites the previous attachmentUrl.
                        coinIssueData["attachmentUrl"] = uploadedUrl
                        sendCoinNotReceiveData()
                    }

                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(it.message))
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Submits techIssueData, which includes attachmentUrl only if sendTechIssueFile set it
     * beforehand.
     */
    fun sendTechIssueData() {
        viewModelScope.launch {
            sendEvent(UiEvent.ShowLoading)
            userRepository.techSupport(techIssueData).collect {
                when (it) {
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        // Only techIssueCount is raised. The other counters are saved back as they
                        // were read.
                        val helpLimit = safeStore.getHelpLimit()
                        helpLimit.techIssueCount += 1
                        safeStore.saveHelpLimit(helpLimit)
                        sendEvent(UiEvent.ShowMessage("Your request submitted successfully!"))
                        sendEvent(UiEvent.ToBack)
                    }

                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(it.message))
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Works like sendCoinNotReceiveFile but writes into techIssueData and then submits the tech
     * report.
     */
    fun sendTechIssueFile(file: File) {
        viewModelScope.launch {
            sendEvent(UiEvent.ShowLoading)

            val requestBody = file.asRequestBody("image/*".toMediaType())
            val imagePart = MultipartBody.Part.createFormData("file", file.name, requestBody)

            userRepository.uploadFile(imagePart).collect {
                when (it) {
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        val uploadedUrl = it.data.string()
                        techIssueData["attachmentUrl"] = uploadedUrl
                        sendTechIssueData()
                    }

                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(it.message))
                    }

                    else -> Unit
                }
            }
        }
    }
}
