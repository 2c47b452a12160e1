/*
 * Provides the active-user list to the UI as LiveData. It is first seeded from the shared
 * HomeActivity.mostActiveUserList. Every read of activeUsers starts a network load, and on success
 * that load refreshes both the shared list and the LiveData.
 */
package com.welnora.mcc.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welnora.mcc.activities.HomeActivity
import com.welnora.mcc.models.ActiveUserModel
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.utils.Util

class HomeViewModel : ViewModel() {
    private val activeUsersData: MutableLiveData<List<ActiveUserModel>> = MutableLiveData()

    /**
     * Every access starts a new request and returns the same LiveData instance.
     */
    val activeUsers: LiveData<List<ActiveUserModel>>
        get() {
            loadActiveUsers()
            return activeUsersData
        }

    init {
        putVal(HomeActivity.mostActiveUserList)
    }

    fun loadActiveUsers() {
        Util.enqueue(ApiClient.get().getActiveUsers()) {
            // A null body leaves both the shared list and the LiveData unchanged.
            onSuccess = {
                if (it.body() != null) {
                    HomeActivity.mostActiveUserList.clear()
                    HomeActivity.mostActiveUserList.addAll(it.body()!!)
                    putVal(it.body()!!)
                }
            }
            // An empty list is published on failure, while the shared HomeActivity list keeps its
            // old contents.
            onFailure = {
                putVal(listOf())
            }
        }
    }

    private fun putVal(userList: List<ActiveUserModel>) {
        // Setting value directly must happen on the main thread.
        activeUsersData.value = userList
    }
}
