package com.unity3d.mediation.mediationadapter

/**
 * The version summaries of the adapters present in the app.
 */
object MediationAdaptersManager {
    private val summaries = HashMap<AdapterType, AdapterSummary>()

    fun getInfoForAdNetwork(adapterType: AdapterType): AdapterSummary? = summaries[adapterType]
}
