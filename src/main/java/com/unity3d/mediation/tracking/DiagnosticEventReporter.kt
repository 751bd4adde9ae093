/*
 * Turns tracking callbacks from the mediation SDK into diagnostic protobuf events and hands each
 * one to a ResponseHandler for delivery to the diagnostics service. Each record method fills a
 * string-tag map and an int-tag map. It may add ad-network and screen details or merge
 * caller-supplied TrackingOptions tags, then picks an event type and calls sendEvent. sendEvent is
 * the one place that checks the consent flag, adds device, session and installation data, strips
 * empty string tags and resolves the endpoint URL from ConfigStore. Shared mutable state is the
 * consent flag, the installation id and the list of adapter keys already reported.
 * updateInstallationId must run before any event that should carry that id.
 */
package com.unity3d.mediation.tracking

import com.unity3d.mediation.AdLoadResult
import com.unity3d.mediation.AdState
import com.unity3d.mediation.ConfigStore
import com.unity3d.mediation.ConfigStore.ServiceType
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider
import com.unity3d.mediation.errors.LoadError
import com.unity3d.mediation.errors.ShowError
import com.unity3d.mediation.instantiationservice.Session
import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.logger.ApplicationLogger
import com.unity3d.mediation.mediationadapter.AdapterSummary
import com.unity3d.mediation.mediationadapter.AdapterType
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager
import com.unity3d.mediation.mediationadapter.errors.AdapterError
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError
import com.unity3d.mediation.mediationadapter.errors.AdapterRequestError
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError
import com.unity3d.mediation.tracking.TrackingService.TrackingParams as TrackingOptions
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvent
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent
import com.unity3d.mediation.tracking.v2.proto.NetworkType
import com.unity3d.mediation.tracking.v2.proto.Platform
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat
import com.unity3d.mediation.utilities.TimeHelper

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

/**
 * Implements TrackingService by building DiagnosticsEvent messages. endpoints supplies the
 * diagnostics base URL, sender delivers the bytes, sessionInfo provides the session id stamped on
 * every event, and deviceInfoProvider provides device, screen and SDK details.
 */
class DiagnosticEventReporter(
    val endpoints: ConfigStore,
    val sender: ResponseHandler,
    val sessionInfo: Session,
    val deviceInfoProvider: DeviceInfoProvider
) : TrackingService {

    /**
     * Consent gate read by sendEvent on every call; it starts true, so events are sent until
     * setPrivacyConsent(false) is called.
     */
    var enabled: Boolean = true
    val platform: Platform = Platform.PLATFORM_ANDROID
    /**
     * Keys of adapter lookup failures already reported, added only by recordFailedToFindAdapter
     * under its lock; entries are never removed, so each key is reported at most once per
     * instance.
     */
    val reportedAdapterKeys = ArrayList<String>()
    /**
     * Set by updateInstallationId; when non-null it is copied onto every event built afterwards,
     * and when null the field is left off.
     */
    var installationId: String? = null

    /**
     * Only affects events whose sendEvent call starts after the change.
     */
    override fun setPrivacyConsent(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun recordInstantiationServiceProtoFailedToParse(appId: String, installationId: String?) {
        sendEvent(
            appId,
            DiagnosticEvent.EVENT_TYPE_INSTANTIATION_SERVICE_PROTO_FAILED_TO_PARSE,
            installationId,
            null,
            null,
            null
        )
    }

    override fun recordMediationInitCalled(appId: String, sessionId: String?) {
        sendEvent(
            appId,
            DiagnosticEvent.EVENT_TYPE_MEDIATION_INIT_CALLED,
            sessionId,
            null,
            null,
            null
        )
    }

    override fun updateInstallationId(installationId: String?) {
        this.installationId = installationId
    }

    /**
     * Copies each entry into tags under the prefix, a space, then the original key; e.g. prefix
     * ADAPTER_PARAMETER with key gameId gives "ADAPTER_PARAMETER gameId". An existing entry with
     * the same resulting key is overwritten.
     */
    fun addPrefixedTags(
        tags: MutableMap<String, String?>, prefix: String, values: Map<String, String>
    ) {
        for (entry in values) {
            tags.put("$prefix " + entry.key, entry.value)
        }
    }

    /**
     * Writes orientation and scale as strings and width and height as ints into the two maps the
     * caller passes; every banner path uses it so those events carry screen geometry.
     */
    fun addScreenTags(tags: MutableMap<String, String?>, ints: MutableMap<String, Int>) {
        tags.put("SCREEN_ORIENTATION", deviceInfoProvider.getOrientation().name)
        tags.put("PX_CONVERSION_RATE", deviceInfoProvider.getScreenScale().toString())
        ints.put("SCREEN_WIDTH", deviceInfoProvider.getPlatform().displayWidthPx)
        ints.put("SCREEN_HEIGHT", deviceInfoProvider.getScreenHeight())
    }

    /**
     * Maps by enum ordinal rather than by constant, so the result depends on declaration order in
     * Enums.UsageType: ordinal 1 gives USAGE_TYPE_TRADITIONAL, 2 gives USAGE_TYPE_HEADER_BIDDER,
     * and 0 or any later ordinal gives USAGE_TYPE_UNKNOWN. Reordering that enum changes the
     * reported names.
     */
    fun usageTypeName(usageType: Enums.UsageType): String {
        return when (usageType.ordinal) {
            1 -> "USAGE_TYPE_TRADITIONAL"
            2 -> "USAGE_TYPE_HEADER_BIDDER"
            else -> "USAGE_TYPE_UNKNOWN"
        }
    }

    /**
     * Common sink for all record methods. It builds one DiagnosticsEvent with a fresh random id
     * and the current timestamp, adds the tags and passes the serialized bytes to sender. The
     * caller's stringTags map is mutated: entries with null or empty values are removed from it.
     */
    fun sendEvent(
        appId: String,
        eventType: DiagnosticEvent,
        adUnitId: String?,
        configurationResponseInstanceId: String?,
        stringTags: MutableMap<String, String?>?,
        intTags: MutableMap<String, Int>?
    ) {
        // Checked before any work, so with consent off no device info is read and nothing is built
        // or sent.
        if (!enabled) {
            return
        }

        // If we don't have a configuration request (responseId),
        // set it to all zeros as a fall back.
        val responseInstanceId = configurationResponseInstanceId
            ?: "00000000-0000-0000-0000-000000000000"

        // Inside apply, plain names resolve to builder properties; the reporter's own platform and
        // installationId need the this@DiagnosticEventReporter qualifier because the builder has
        // properties with the same names.
        val event = DiagnosticsEvent.newBuilder().apply {
            val id = UUID.randomUUID().toString()
            // Network info supplies make, model, API level, OS version and connectivity; the API
            // level is stored in the proto as a string.
            val deviceInfoData = deviceInfoProvider.getNetworkInfo()
            val timestamp = TimeHelper.now()

            platform = this@DiagnosticEventReporter.platform
            sdkVersion = deviceInfoProvider.getSdkVersion()
            this.deviceInfo = DiagnosticsEvent.DeviceInfo.newBuilder().apply {
                make = deviceInfoData.make
                model = deviceInfoData.model
                apiLevel = deviceInfoData.apiLevel.toString()
                osVersion = deviceInfoData.osVersion
                // Connectivity ordinals: 0 = cellular, 1 = wifi
                networkType = when (deviceInfoData.connectivity.ordinal) {
                    0 -> NetworkType.NETWORK_TYPE_CELLULAR
                    1 -> NetworkType.NETWORK_TYPE_WIFI
                    else -> NetworkType.NETWORK_TYPE_UNKNOWN
                }
            }.build()
            madeWithUnity = deviceInfoProvider.isLowPowerMode()
            this.appId = appId
            this.eventType = eventType
            this.timestamp = timestamp
            this.configurationResponseInstanceId = responseInstanceId
            this.id = id
            this.sessionId = sessionInfo.sessionId
            // Optional fields are set only when non-null, because protobuf builder setters reject
            // null; a missing ad unit or installation id leaves the proto field at its default.
            adUnitId?.let { this.adUnitId = adUnitId }
            this@DiagnosticEventReporter.installationId?.let { installationId -> this.installationId = installationId }
            stringTags?.let {
                // Entries are removed through the iterator so the loop does not throw
                // ConcurrentModificationException; e.g. {URL=null, ERROR_MESSAGE="",
                // AD_STATE="LOADED"} becomes {AD_STATE="LOADED"}.
                val i = stringTags.entries.iterator()
                while (i.hasNext()) {
                    val entry = i.next()
                    if (entry.value.isNullOrEmpty()) {
                        i.remove()
                    }
                }
                // After the filter every remaining value is non-null, which is what makes the
                // unchecked cast to Map<String, String> hold; a map left empty adds no string
                // tags.
                if (stringTags.size > 0) {
                    @Suppress("UNCHECKED_CAST")
                    putAllStringTags(stringTags as Map<String, String>)
                }
            }
            // A null or empty int map adds nothing; int values are never filtered, so zeros are
            // kept.
            if (intTags != null && intTags.size > 0) {
                putAllIntTags(intTags)
            }
        }

        // Only endpoint lookup, build, serialization and hand-off are guarded; an exception while
        // filling the builder above propagates to the record method's caller.
        try {
            val endpoint = endpoints.getServiceUrl(ServiceType.DIAGNOSTICS)
            // When getServiceUrl returns null, no base is prepended and the path is sent alone;
            // the callback receives the event type.
            sender.sendEvent(
                event.build().toByteArray(),
                "${endpoint ?: ""}/api/v2/diagnostic",
                DiagnosticLogCallback(eventType)
            )
        } catch (e: Exception) {
            // Failures are logged and swallowed, so no record method throws because the lookup or
            // delivery failed.
            ApplicationLogger.logSevere("Send Diagnostic Event Exception: ", e)
        }
    }

    /**
     * Synchronized so concurrent calls cannot both pass the contains check and report the same key
     * twice; the other record methods are not synchronized.
     */
    @Synchronized
    override fun recordFailedToFindAdapter(
        appId: String,
        adapterClass: Class<*>,
        adUnitId: String?,
        instanceId: String?,
        adapterType: AdapterType
    ) {
        // Key is the interface's simple name followed directly by the adapter type name, so the
        // same interface missing for two networks is reported once per network.
        val key: String = adapterClass.simpleName + adapterType.name
        if (reportedAdapterKeys.contains(key)) {
            return
        }
        // The key is stored before sendEvent checks consent, so a failure first seen while consent
        // is off is never reported later on this instance.
        reportedAdapterKeys.add(key)

        val tags = HashMap<String, String?>()
        tags.put("ADAPTER_INTERFACE", adapterClass.simpleName)
        addAdNetworkInfo(tags, adapterType)

        sendEvent(
            appId,
            DiagnosticEvent.EVENT_TYPE_FAILED_TO_FIND_ADAPTER,
            adUnitId,
            instanceId,
            tags,
            null
        )
    }

    /**
     * Writes all three network keys on every call. With a null adapterType the name is UNKNOWN and
     * both versions are the literal text "null", which, unlike a real null, survives sendEvent's
     * empty-value filter. MediationAdaptersManager is queried only for a non-null type.
     */
    fun addAdNetworkInfo(tags: MutableMap<String, String?>, adapterType: AdapterType?) {
        val adapterInfo: AdapterSummary? = adapterType?.let {
            MediationAdaptersManager.getInfoForAdNetwork(adapterType)
        }

        tags.put("AD_NETWORK_NAME",
            if (adapterType == null) "UNKNOWN" else adapterType.adapterName)
        tags.put("ADAPTER_VERSION",
            if (adapterInfo == null) "null" else adapterInfo.adapterSDKVersion)
        tags.put("AD_NETWORK_SDK_VERSION",
            if (adapterInfo != null) adapterInfo.adNetworkSDKVersion else "null")
    }

    /**
     * The HTTP status goes into the int tags; a null url is stripped by sendEvent, so the event
     * may carry only STATUS_CODE.
     */
    override fun recordInstantiationServiceHttpError(
        appId: String,
        configurationResponseInstanceId: String?,
        url: String?,
        status: Int
    ) {
        val ints = HashMap<String, Int>()
        ints.put("STATUS_CODE", status)

        val tags = HashMap<String, String?>()
        tags.put("URL", url)

        sendEvent(
            appId,
            DiagnosticEvent.EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR,
            configurationResponseInstanceId,
            null,
            tags,
            ints
        )
    }

    /**
     * Reports the waterfall's total length under WATERFALL_TOTAL_LENGTH, with WATERFALL_ID kept
     * only when non-empty.
     */
    override fun recordWaterfallTotalDepth(
        appId: String,
        instanceId: String?,
        configurationResponseInstanceId: String?,
        waterfallId: String?,
        count: Int
    ) {
        val tags = HashMap<String, String?>()
        tags.put("WATERFALL_ID", waterfallId)
        val ints = HashMap<String, Int>()
        ints.put("WATERFALL_TOTAL_LENGTH", count)

        sendEvent(
            appId,
            DiagnosticEvent.EVENT_TYPE_WATERFALL_TOTAL_DEPTH,
            instanceId,
            configurationResponseInstanceId,
            tags,
            ints
        )
    }

    /**
     * Sends both the cached count and the position that loaded; with cachedAdsCount 5 and position
     * 2 the event carries WATERFALL_TOTAL_LENGTH=5 and WATERFALL_LOADED_DEPTH=2.
     */
    override fun recordWaterfallLoadedDepth(
        appId: String,
        sessionId: String?,
        instanceId: String?,
        uuid: String?,
        cachedAdsCount: Int,
        position: Int
    ) {
        val tags = HashMap<String, String?>()
        tags.put("WATERFALL_ID", uuid)
        val ints = HashMap<String, Int>()
        ints.put("WATERFALL_TOTAL_LENGTH", cachedAdsCount)
        ints.put("WATERFALL_LOADED_DEPTH", position)

        sendEvent(
            appId,
            DiagnosticEvent.EVENT_TYPE_WATERFALL_LOADED_DEPTH,
            sessionId,
            instanceId,
            tags,
            ints
        )
    }

    /**
     * Elapsed time comes from TimeHelper.elapsedSince(requestedTimestamp) and is narrowed with
     * toInt, which keeps only the low 32 bits of the Long. Formats other than interstitial, banner
     * and rewarded return without sending.
     */
    override fun recordAdUnitLoadFailed(
        appId: String,
        placementType: AdUnitFormat,
        sessionId: String?,
        configurationResponseInstanceId: String?,
        loadError: LoadError?,
        requestedTimestamp: Long,
        options: TrackingOptions?
    ) {
        val tags = HashMap<String, String?>()
        // A null loadError is turned into the text null, giving LOAD_ERROR_null, so ERROR_TYPE is
        // never stripped.
        tags.put("ERROR_TYPE", "LOAD_ERROR_" + loadError.toString())
        val ints = HashMap<String, Int>()
        ints.put("AD_UNIT_FAILED_TO_LOAD_TIME_MS",
            TimeHelper.elapsedSince(requestedTimestamp).toInt())

        // Option tags are merged after the built-in ones, so a same-named option key replaces
        // them; for banners the screen tags are added later still and win over options.
        options?.let {
            tags.putAll(it.stringTags)
            ints.putAll(it.intTags)
        }

        val type: DiagnosticEvent = when (placementType) {
            AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL -> {
                DiagnosticEvent.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD_FAILED
            }
            AdUnitFormat.AD_UNIT_FORMAT_BANNER -> {
                addScreenTags(tags, ints)
                DiagnosticEvent.EVENT_TYPE_BANNER_ADUNIT_LOAD_FAILED
            }
            AdUnitFormat.AD_UNIT_FORMAT_REWARDED -> {
                DiagnosticEvent.EVENT_TYPE_REWARDED_ADUNIT_LOAD_FAILED
            }
            else -> return
        }
        sendEvent(appId, type, sessionId, configurationResponseInstanceId, tags, ints)
    }

    /**
     * Same format dispatch as the load-failed path, but with no configuration response id, so
     * sendEvent applies its fallback id.
     */
    override fun recordAdUnitLoad(
        appId: String,
        placementType: AdUnitFormat,
        sessionId: String?,
        options: TrackingOptions?
    ) {
        val tags = HashMap<String, String?>()
        val ints = HashMap<String, Int>()
        options?.let {
            tags.putAll(it.stringTags)
            ints.putAll(it.intTags)
        }

        val eventType: DiagnosticEvent = when (placementType) {
            AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL -> {
                DiagnosticEvent.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD
            }
            AdUnitFormat.AD_UNIT_FORMAT_BANNER -> {
                addScreenTags(tags, ints)
                DiagnosticEvent.EVENT_TYPE_BANNER_ADUNIT_LOAD
            }
            AdUnitFormat.AD_UNIT_FORMAT_REWARDED -> {
                DiagnosticEvent.EVENT_TYPE_REWARDED_ADUNIT_LOAD
            }
            else -> return
        }
        sendEvent(appId, eventType, sessionId, null, tags, ints)
    }

    /**
     * Reward name and amount are strings; a null or empty value drops that tag in sendEvent while
     * the network tags remain.
     */
    override fun recordRewardedUserRewarded(
        appId: String,
        sessionId: String?,
        configurationResponseInstanceId: String?,
        adapterType: AdapterType?,
        rewardName: String?,
        rewardAmount: String?
    ) {
        val tags = HashMap<String, String?>()
        tags.put("REWARD_TYPE", rewardName)
        tags.put("REWARD_AMOUNT", rewardAmount)
        addAdNetworkInfo(tags, adapterType)

        sendEvent(
            appId,
            DiagnosticEvent.EVENT_TYPE_REWARDED_ADUNIT_USER_REWARDED,
            sessionId,
            configurationResponseInstanceId,
            tags,
            null
        )
    }

    /**
     * Adapter parameters, when given, become one tag each under the ADAPTER_PARAMETER prefix;
     * elapsedTime is narrowed to Int for SDK_INIT_TIME_MS.
     */
    override fun recordAdapterInitSuccess(
        appId: String,
        instanceId: String?,
        type: AdapterType?,
        adapterParams: Map<String, String>?,
        elapsedTime: Long
    ) {
        val tags = HashMap<String, String?>()
        addAdNetworkInfo(tags, type)
        adapterParams?.let { addPrefixedTags(tags, "ADAPTER_PARAMETER", adapterParams) }
        val ints = HashMap<String, Int>()
        ints.put("SDK_INIT_TIME_MS", elapsedTime.toInt())

        sendEvent(
            appId,
            DiagnosticEvent.EVENT_TYPE_ADAPTER_INIT_SUCCESS,
            instanceId,
            null,
            tags,
            ints
        )
    }

    /**
     * Only interstitial and rewarded shows are reported; a banner or any other format returns
     * before anything is sent. The int tag measures time since loadedTimestamp.
     */
    override fun recordAdUnitShow(
        appId: String,
        placementType: AdUnitFormat,
        instanceId: String?,
        configurationResponseInstanceId: String?,
        adapterType: AdapterType?,
        usageType: Enums.UsageType,
        loadedTimestamp: Long
    ) {
        val tags = HashMap<String, String?>()
        tags.put("USAGE_TYPE", usageTypeName(usageType))
        addAdNetworkInfo(tags, adapterType)

        val ints = HashMap<String, Int>()
        ints.put("AD_UNIT_LOADED_TO_SHOW_TIME_MS", TimeHelper.elapsedSince(loadedTimestamp).toInt())

        val eventType: DiagnosticEvent = when (placementType) {
            AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL -> {
                DiagnosticEvent.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW
            }
            AdUnitFormat.AD_UNIT_FORMAT_REWARDED -> {
                DiagnosticEvent.EVENT_TYPE_REWARDED_ADUNIT_SHOW
            }
            else -> return
        }
        sendEvent(appId, eventType, instanceId, configurationResponseInstanceId, tags, ints)
    }

    /**
     * Built-in tags go in first and option tags overwrite them. For banners, addScreenTags then
     * runs inside the when after the merge, so screen tags overwrite both.
     */
    override fun recordAdUnitLoaded(
        appId: String,
        placementType: AdUnitFormat,
        sessionId: String?,
        configurationResponseInstanceId: String?,
        adapterType: AdapterType?,
        lineItemId: String?,
        usageType: Enums.UsageType,
        requestedTimestamp: Long,
        options: TrackingOptions?
    ) {
        val tags = HashMap<String, String?>()
        tags.put("USAGE_TYPE", usageTypeName(usageType))
        tags.put("LINE_ITEM_ID", lineItemId)
        addAdNetworkInfo(tags, adapterType)
        val ints = HashMap<String, Int>()
        ints.put(
            "AD_UNIT_LOADED_TIME_MS",
            TimeHelper.elapsedSince(requestedTimestamp).toInt()
        )
        options?.let {
            tags.putAll(it.stringTags)
            ints.putAll(it.intTags)
        }

        val type: DiagnosticEvent = when (placementType) {
            AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL -> {
                DiagnosticEvent.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOADED
            }
            AdUnitFormat.AD_UNIT_FORMAT_BANNER -> {
                addScreenTags(tags, ints)
                DiagnosticEvent.EVENT_TYPE_BANNER_ADUNIT_LOADED
            }
            AdUnitFormat.AD_UNIT_FORMAT_REWARDED -> {
                DiagnosticEvent.EVENT_TYPE_REWARDED_ADUNIT_LOADED
            }
            else -> return
        }
        sendEvent(appId, type, sessionId, configurationResponseInstanceId, tags, ints)
    }

    /**
     * Screen tags and USAGE_TYPE are added before options are merged, so options can replace them,
     * unlike the load paths where screen tags come last.
     */
    override fun recordBannerAdUnitClicked(
        appId: String,
        sessionId: String?,
        configurationResponseInstanceId: String?,
        adapterType: AdapterType?,
        usageType: Enums.UsageType,
        lineItemId: String?,
        options: TrackingOptions?
    ) {
        val tags = HashMap<String, String?>()
        val ints = HashMap<String, Int>()
        addAdNetworkInfo(tags, adapterType)
        addScreenTags(tags, ints)
        tags.put("USAGE_TYPE", usageTypeName(usageType))
        tags.put("LINE_ITEM_ID", lineItemId)
        options?.let {
            tags.putAll(it.stringTags)
            ints.putAll(it.intTags)
        }

        sendEvent(
            appId,
            DiagnosticEvent.EVENT_TYPE_BANNER_ADUNIT_CLICKED,
            sessionId,
            configurationResponseInstanceId,
            tags,
            ints
        )
    }

    /**
     * ERROR_MESSAGE is added only for a non-null description, while ADAPTER_INITIALIZATION_ERROR
     * is always error.toString().
     */
    override fun recordAdapterInitFailed(
        appId: String,
        sessionId: String?,
        adapterType: AdapterType?,
        adapterParams: Map<String, String>?,
        elapsedTime: Long,
        description: String?,
        error: AdapterShowError
    ) {
        val tags = HashMap<String, String?>()
        tags.put("ADAPTER_INITIALIZATION_ERROR", error.toString())
        addAdNetworkInfo(tags, adapterType)
        adapterParams?.let { addPrefixedTags(tags, "ADAPTER_PARAMETER", adapterParams) }
        description?.let { tags.put("ERROR_MESSAGE", description) }
        val ints = HashMap<String, Int>()
        ints.put("SDK_INIT_TIME_MS", elapsedTime.toInt())

        sendEvent(
            appId,
            DiagnosticEvent.EVENT_TYPE_ADAPTER_INIT_FAILED,
            sessionId,
            null,
            tags,
            ints
        )
    }

    /**
     * A null error yields SHOW_ERROR_null. No int tags are sent, and banner or other formats
     * return without an event.
     */
    override fun recordAdUnitShowFailed(
        appId: String,
        placementType: AdUnitFormat,
        sessionId: String?,
        configurationResponseInstanceId: String?,
        lineItemId: String?,
        adapterType: AdapterType?,
        usageType: Enums.UsageType,
        error: ShowError?,
        errorMessage: String?
    ) {
        val tags = HashMap<String, String?>()
        tags.put("LINE_ITEM_ID", lineItemId)
        tags.put("ERROR_TYPE", "SHOW_ERROR_" + error.toString())
        tags.put("USAGE_TYPE", usageTypeName(usageType))
        tags.put("ERROR_MESSAGE", errorMessage)
        addAdNetworkInfo(tags, adapterType)

        val type: DiagnosticEvent = when (placementType) {
            AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL -> {
                DiagnosticEvent.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED
            }
            AdUnitFormat.AD_UNIT_FORMAT_REWARDED -> {
                DiagnosticEvent.EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED
            }
            else -> return
        }
        sendEvent(appId, type, sessionId, configurationResponseInstanceId, tags, null)
    }

    /**
     * Records how long the token operation took and the AdLoadResult name at that time; timeMs is
     * narrowed to Int.
     */
    override fun recordHeaderBiddingTokenSuccess(
        appId: String,
        sessionId: String?,
        adapterType: AdapterType?,
        timeMs: Long,
        adAdapterInitializationState: AdLoadResult
    ) {
        val tags = HashMap<String, String?>()
        addAdNetworkInfo(tags, adapterType)
        tags.put(
            "ADAPTER_INITIALIZATION_STATE",
            adAdapterInitializationState.name
        )

        val ints = HashMap<String, Int>()
        ints.put("TOKEN_OPERATION_TIME_ELAPSED_IN_MILLISECONDS", timeMs.toInt())

        sendEvent(
            appId,
            DiagnosticEvent.EVENT_TYPE_GET_HB_TOKEN_SUCCESS,
            sessionId,
            null,
            tags,
            ints
        )
    }

    /**
     * ERROR_TYPE is prefixed HEADER_BIDDING_TOKEN_ERROR_, and a null adapterError becomes the text
     * null; a null message is removed by sendEvent.
     */
    override fun recordHeaderBiddingTokenFailed(
        appId: String,
        sessionId: String?,
        adapterType: AdapterType?,
        adapterLoadResult: AdLoadResult,
        adapterError: AdapterLoadError?,
        message: String?,
        timeMs: Long
    ) {
        val tags = HashMap<String, String?>()
        addAdNetworkInfo(tags, adapterType)
        tags.put("ERROR_TYPE", "HEADER_BIDDING_TOKEN_ERROR_" +
                adapterError.toString())
        tags.put("ERROR_MESSAGE", message)
        tags.put(
            "ADAPTER_INITIALIZATION_STATE",
            adapterLoadResult.name
        )

        val ints = HashMap<String, Int>()
        ints.put("TOKEN_OPERATION_TIME_ELAPSED_IN_MILLISECONDS", timeMs.toInt())

        sendEvent(
            appId,
            DiagnosticEvent.EVENT_TYPE_GET_HB_TOKEN_FAILED,
            sessionId,
            null,
            tags,
            ints
        )
    }

    /**
     * One event type covers every format; the format only decides whether screen tags are added.
     * Screen tags go in before options here, so an option key can replace them.
     */
    override fun recordAdapterLoadFailed(
        appId: String,
        sessionId: String?,
        placementType: AdUnitFormat,
        lineItemId: String?,
        configurationResponseInstanceId: String?,
        adapterType: AdapterType?,
        adapterError: AdapterError?,
        errorMessage: String?,
        requestedTimestamp: Long,
        options: TrackingOptions?
    ) {
        val tags = HashMap<String, String?>()
        tags.put(
            "ERROR_TYPE",
            "ADAPTER_LOAD_ERROR_" + adapterError.toString()
        )
        tags.put("ERROR_MESSAGE", errorMessage)
        tags.put("LINE_ITEM_ID", lineItemId)
        addAdNetworkInfo(tags, adapterType)

        val ints = HashMap<String, Int>()
        ints.put(
            "ADAPTER_FAILED_TO_LOAD_TIME_MS",
            TimeHelper.elapsedSince(requestedTimestamp).toInt()
        )

        if (placementType == AdUnitFormat.AD_UNIT_FORMAT_BANNER) {
            addScreenTags(tags, ints)
        }
        options?.let {
            tags.putAll(it.stringTags)
            ints.putAll(it.intTags)
        }

        sendEvent(
            appId,
            DiagnosticEvent.EVENT_TYPE_ADAPTER_LOAD_FAILED,
            sessionId,
            configurationResponseInstanceId,
            tags,
            ints
        )
    }

    /**
     * USAGE_TYPE is left out entirely when usageType is null, unlike the banner view-hierarchy
     * paths, which fall back to USAGE_TYPE_UNKNOWN.
     */
    override fun recordAdapterInitCalled(
        appId: String,
        sessionId: String?,
        adapterType: AdapterType?,
        adapterParams: Map<String, String>?,
        usageType: Enums.UsageType?
    ) {
        val tags = HashMap<String, String?>()
        addAdNetworkInfo(tags, adapterType)
        usageType?.let { tags.put("USAGE_TYPE",
            usageTypeName(usageType)) }
        adapterParams?.let { addPrefixedTags(tags, "ADAPTER_PARAMETER", adapterParams) }

        sendEvent(
            appId,
            DiagnosticEvent.EVENT_TYPE_ADAPTER_INIT_CALLED,
            sessionId,
            null,
            tags,
            null
        )
    }

    /**
     * Banner creation also records screen geometry; unsupported formats return without sending,
     * and no configuration response id is passed.
     */
    override fun recordAdUnitCreated(
        appId: String,
        placementType: AdUnitFormat,
        sessionId: String?,
        options: TrackingOptions?
    ) {
        val tags = HashMap<String, String?>()
        val ints = HashMap<String, Int>()
        options?.let {
            tags.putAll(it.stringTags)
            ints.putAll(it.intTags)
        }

        val eventType: DiagnosticEvent = when (placementType) {
            AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL -> {
                DiagnosticEvent.EVENT_TYPE_INTERSTITIAL_ADUNIT_CREATED
            }
            AdUnitFormat.AD_UNIT_FORMAT_BANNER -> {
                addScreenTags(tags, ints)
                DiagnosticEvent.EVENT_TYPE_BANNER_ADUNIT_CREATED
            }
            AdUnitFormat.AD_UNIT_FORMAT_REWARDED -> {
                DiagnosticEvent.EVENT_TYPE_REWARDED_ADUNIT_CREATED
            }
            else -> return
        }
        sendEvent(appId, eventType, sessionId, null, tags, ints)
    }

    /**
     * AD_STATE uses the enum constant name; screen tags precede the options merge, so options
     * override them.
     */
    override fun recordBannerRefreshCalled(
        appId: String,
        sessionId: String?,
        configurationResponseInstanceId: String?,
        adState: AdState,
        options: TrackingOptions?
    ) {
        val tags = HashMap<String, String?>()
        val ints = HashMap<String, Int>()

        tags.put("AD_STATE", adState.name)
        addScreenTags(tags, ints)
        options?.let {
            tags.putAll(it.stringTags)
            ints.putAll(it.intTags)
        }

        sendEvent(
            appId,
            DiagnosticEvent.EVENT_TYPE_BANNER_ADUNIT_REFRESH_CALLED,
            sessionId,
            configurationResponseInstanceId,
            tags,
            ints
        )
    }

    /**
     * A null lineItemId becomes the literal text null, so LINE_ITEM_ID is kept. A null usageType
     * becomes USAGE_TYPE_UNKNOWN, the same value usageTypeName gives for unmapped ordinals.
     */
    override fun recordBannerRemovedFromViewHierarchy(
        appId: String,
        sessionId: String?,
        lineItemId: String?,
        adapterType: AdapterType?,
        usageType: Enums.UsageType?,
        adState: AdState,
        options: TrackingOptions?
    ) {
        val tags = HashMap<String, String?>()
        val ints = HashMap<String, Int>()
        addScreenTags(tags, ints)

        addAdNetworkInfo(tags, adapterType)
        tags.put(
            "LINE_ITEM_ID",
            lineItemId ?: "null"
        )
        tags.put("AD_STATE", adState.name)
        tags.put(
            "USAGE_TYPE", usageType?.let {
                usageTypeName(it)
            } ?: "USAGE_TYPE_UNKNOWN"
        )

        options?.let {
            tags.putAll(it.stringTags)
            ints.putAll(it.intTags)
        }

        sendEvent(
            appId,
            DiagnosticEvent.EVENT_TYPE_BANNER_ADUNIT_REMOVED_FROM_VIEW_HIERARCHY,
            sessionId,
            null,
            tags,
            ints
        )
    }

    /**
     * Same tag set as the removal path minus LINE_ITEM_ID; the state passed in is reported as
     * AD_STATE.
     */
    override fun recordBannerAttachedToViewHierarchy(
        appId: String,
        sessionId: String?,
        adapterType: AdapterType?,
        usageType: Enums.UsageType?,
        adAdapterState: AdState,
        options: TrackingOptions?
    ) {
        val tags = HashMap<String, String?>()
        val ints = HashMap<String, Int>()
        addScreenTags(tags, ints)

        addAdNetworkInfo(tags, adapterType)
        tags.put("AD_STATE", adAdapterState.name)
        tags.put(
            "USAGE_TYPE", usageType?.let {
                usageTypeName(it)
            } ?: "USAGE_TYPE_UNKNOWN"
        )

        options?.let {
            tags.putAll(it.stringTags)
            ints.putAll(it.intTags)
        }

        sendEvent(
            appId,
            DiagnosticEvent.EVENT_TYPE_BANNER_ADUNIT_ATTACHED_TO_VIEW_HIERARCHY,
            sessionId,
            null,
            tags,
            ints
        )
    }

    /**
     * Both URL and ERROR_MESSAGE are dropped by sendEvent when null or empty, while STATUS_CODE is
     * always sent.
     */
    override fun recordTrackingServiceHttpError(
        appId: String,
        sessionId: String?,
        configurationResponseInstanceId: String?,
        url: String?,
        errorMessage: String?,
        statusCode: Int
    ) {
        val tags = HashMap<String, String?>()
        tags.put("URL", url)
        tags.put("ERROR_MESSAGE", errorMessage)

        val ints = HashMap<String, Int>()
        ints.put("STATUS_CODE", statusCode)

        sendEvent(
            appId,
            DiagnosticEvent.EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR,
            sessionId,
            configurationResponseInstanceId,
            tags,
            ints
        )
    }

    /**
     * USAGE_TYPE here is the raw enum constant name, not usageTypeName's mapping, and falls back
     * to UNKNOWN_USAGE_TYPE's name. The AdState parameter is reported as AD_STATE. Network and
     * screen tags follow, and options are merged last, so they overwrite.
     */
    override fun recordBannerAdapterDestroyed(
        appId: String,
        sessionId: String?,
        configurationResponseInstanceId: String?,
        lineItemId: String?,
        usageType: Enums.UsageType?,
        adapterType: AdapterType?,
        error: AdState,
        options: TrackingOptions?
    ) {
        val tags = HashMap<String, String?>()
        tags.put(
            "LINE_ITEM_ID",
            if (lineItemId != null) lineItemId else "00000000-0000-0000-0000-000000000000"
        )
        tags.put(
            "USAGE_TYPE",
            if (usageType != null) usageType.name else Enums.UsageType.UNKNOWN_USAGE_TYPE.name
        )
        tags.put("AD_STATE", error.name)
        val ints = HashMap<String, Int>()

        addAdNetworkInfo(tags, adapterType)
        addScreenTags(tags, ints)

        options?.let {
            tags.putAll(it.stringTags)
            ints.putAll(it.intTags)
        }

        sendEvent(
            appId,
            DiagnosticEvent.EVENT_TYPE_BANNER_ADAPTER_DESTROYED,
            sessionId,
            configurationResponseInstanceId,
            tags,
            ints
        )
    }

    /**
     * With no description the tag map stays empty, and the event carries only the common fields.
     */
    override fun recordSdkInitializationFailed(
        appId: String,
        sessionId: String?,
        description: String?
    ) {
        val tags = HashMap<String, String?>()
        description?.let { tags.put("ERROR_MESSAGE", description) }

        sendEvent(
            appId,
            DiagnosticEvent.EVENT_TYPE_FAILED_TO_INITIALIZE_SDK,
            sessionId,
            null,
            tags,
            null
        )
    }

    /**
     * Uses the same interstitial and rewarded show-failed event types as recordAdUnitShowFailed;
     * the ADAPTER_SHOW_ERROR_ prefix in ERROR_TYPE distinguishes the two, and a null error gives
     * ADAPTER_SHOW_ERROR_null.
     */
    override fun recordAdapterShowFailed(
        appId: String,
        adType: AdUnitFormat,
        sessionId: String?,
        configurationResponseInstanceId: String?,
        lineItemId: String?,
        adapterType: AdapterType?,
        usageType: Enums.UsageType,
        error: AdapterRequestError?,
        errorMessage: String?
    ) {
        val tags = HashMap<String, String?>()
        tags.put("LINE_ITEM_ID", lineItemId)
        tags.put("ERROR_TYPE", "ADAPTER_SHOW_ERROR_" + error.toString())
        tags.put("USAGE_TYPE", usageTypeName(usageType))
        tags.put("ERROR_MESSAGE", errorMessage)
        addAdNetworkInfo(tags, adapterType)

        val type: DiagnosticEvent = when (adType) {
            AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL -> {
                DiagnosticEvent.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED
            }
            AdUnitFormat.AD_UNIT_FORMAT_REWARDED -> {
                DiagnosticEvent.EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED
            }
            else -> return
        }
        sendEvent(appId, type, sessionId, configurationResponseInstanceId, tags, null)
    }
}
