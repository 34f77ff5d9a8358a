/*
 * Turns the repository's profiles into SimCard objects tied to one slot, then replaces the shared
 * simCards cache with them.
 */
package com.zaldeno.esim.lpa.data

import android.util.Log

class ProfileListLambda(
    private val repository: SimSlotRepository,
    private val slot: SimSlot
) {
    suspend operator fun invoke(): List<SimCard> {
        val result = repository.getProfiles()
        Log.i(
            "SimSlotRepository",
            "profiles:$result"
        )
        val simCards = arrayListOf<SimCard>()
        result.forEach {
            // Only a profileState of exactly 1 maps to true; 0 or 2 give false. A null profileType
            // or profileNickname becomes an empty string, while slot.eid is copied into every
            // card.
            simCards.add(
                SimCard(
                    slot.eid,
                    it.profileName,
                    it.iccid,
                    it.profileState == 1,
                    it.profileType ?: "",
                    it.serviceProviderName,
                    it.profileNickname ?: "",
                    slot
                )
            )
        }
        // The cache is cleared before the add, so it always mirrors the latest call. An empty
        // profile list empties it.
        SimSlotRepository.simCards.apply {
            clear()
            addAll(simCards)
        }
        return simCards
    }
}
