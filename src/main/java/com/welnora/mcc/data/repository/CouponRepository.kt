/*
 * Fetches chat gifts, coupons and promotional gifts at the same time, then publishes the results
 * through two read-only state flows. The plans flow receives one merged list of banner entries,
 * with coupons and gifts mapped to FinalPromotionalPlan. The chatGifts flow receives the chat gift
 * list on its own. A failed fetch leaves the earlier value of its flow unchanged. removeCoupon
 * later trims the merged list in place.
 */
package com.welnora.mcc.data.repository

import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.helper.FlowUtils.firstResult
import com.welnora.mcc.data.remote.domain.BannerType
import com.welnora.mcc.data.remote.domain.FinalPromotionalPlan
import com.welnora.mcc.data.remote.domain.GiftItemModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class CouponRepository @Inject constructor(
    private val promotionRepo: PromotionRepository,
    private val commonRepository: CommonRepository,
    safeStore: SafeStore
) {
    /**
     * Stays empty until a load where both the coupon and the gift fetches succeed.
     */
    private val _plans = MutableStateFlow<List<FinalPromotionalPlan>>(emptyList())
    val plans: StateFlow<List<FinalPromotionalPlan>> = _plans.asStateFlow()

    private val _chatGifts = MutableStateFlow<List<GiftItemModel>>(emptyList())
    val chatGifts: StateFlow<List<GiftItemModel>> = _chatGifts.asStateFlow()

    /**
     * Read once at construction, so later changes to the settings are not seen here; it falls back
     * when the settings or the code are absent.
     */
    val firstTimeRechargeBonusCode = safeStore.appSettings?.firstTimeRechargeBonusCode ?: ""

    /**
     * coroutineScope waits for all three fetches; if one throws, the others are cancelled and the
     * exception reaches the caller.
     */
    suspend fun loadAvailableCoupons() = coroutineScope {
        // 1. Fetch required data in parallel
        val chatGiftsDeferred = async { commonRepository.getGifts().firstResult() }
        val couponsDeferred = async {
            promotionRepo.getAllCoupons().firstResult()
        }
        val giftsDeferred = async {
            promotionRepo.getAllGifts().firstResult()
        }

        // All three fetches are already running, so awaiting them in this order does not serialize
        // them.
        val chatGiftsRes = chatGiftsDeferred.await()
        val couponsRes = couponsDeferred.await()
        val giftsRes = giftsDeferred.await()

        // 2. Update Gifts if successful
        if (chatGiftsRes is UiState.Success) {
            // Chat gifts are published even when the promotion fetches fail.
            _chatGifts.value = chatGiftsRes.data
        }

        // 3. Process Promotions if both lists succeeded
        if (couponsRes is UiState.Success && giftsRes is UiState.Success) {
            val coupons = couponsRes.data
            val gifts = giftsRes.data

            // sortedBy is stable and false sorts before true, so [COUPON A, FRC B, GIFT C] becomes
            // [C, A, B].
            val resultList = mutableListOf<FinalPromotionalPlan>()

            // Process Coupons
            coupons.forEach { coupon ->
                resultList.add(
                    FinalPromotionalPlan(
                        type = if (firstTimeRechargeBonusCode == coupon.promotionCode) BannerType.FRC else BannerType.COUPON,
                        promotionCode = coupon.promotionCode,
                        bannerUrl = coupon.bannerUrl,
                        description = coupon.description,
                        bonusCredits = 0.0,
                        paymentPlans = coupon.paymentPlans
                    )
                )
            }

            // Process Gifts
            gifts.forEach { gift ->
                resultList.add(
                    FinalPromotionalPlan(
                        type = BannerType.GIFT,
                        promotionCode = gift.promotionCode,
                        bannerUrl = gift.bannerUrl,
                        description = gift.description,
                        bonusCredits = gift.bonusCredits,
                        paymentPlans = emptyList()
                    )
                )
            }

            // Sort (GIFT items first)
            _plans.value = resultList.sortedBy { it.type != BannerType.GIFT }
        }
    }

    // A redeemed code leaves the stored list in one atomic update.
    fun removeCoupon(promotionCode: String) {
        // Every entry with that code is dropped, gift or coupon alike, and an unknown code leaves
        // the list unchanged.
        _plans.update { plans -> plans.filterNot { it.promotionCode == promotionCode } }
    }
}
