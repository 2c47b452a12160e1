/*
 * Keeps the club-users list as LiveData, starting from the shared HomeActivity.myFriendList cache
 * when it is created. Each getMyFriends call fetches from the network again and returns the same
 * LiveData. A successful fetch replaces the cache and posts the new list.
 */
package com.welnora.mcc.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welnora.mcc.activities.HomeActivity
import com.welnora.mcc.models.ActiveUserModel
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.utils.Util

class MyClubViewModel : ViewModel() {

    private val friends = MutableLiveData<List<ActiveUserModel>>()

    init {
        putVal(HomeActivity.myFriendList)
    }


    fun getMyFriends(): LiveData<List<ActiveUserModel>> {
        getFriends()
        return friends
    }


    private fun getFriends() {
        Util.enqueue(ApiClient.get().getClubUsers()) {
            onSuccess = {
                HomeActivity.myFriendList.clear()
                HomeActivity.myFriendList.addAll(it.body()!!)

                putVal(it.body()!!)
            }
            // On failure an empty list is posted, and the shared cache is left as it was.
            onFailure = {
                putVal(listOf())
            }
        }
    }


    fun putVal(list: List<ActiveUserModel>) {
        friends.value = list
    }

}
