/*
 * Builds protobuf requests for the instantiation service's waterfall and initialize endpoints,
 * posts them through the ResponseHandler with a 10-second timeout, and parses the protobuf reply.
 * Each request carries the session id, the app id and per-law consent values mapped from the
 * caller's privacy map. The waterfall request also carries device, platform and adapter details,
 * and waits on a BackoffState keyed by URL, game and ad unit before it is sent. In both methods, a
 * parse or I/O failure is recorded in analytics and then rethrown as one IOException whose message
 * gathers the cause. Any response that was returned is closed in finally.
 */
package com.unity3d.mediation.instantiationservice

import android.security.NetworkSecurityPolicy
import com.google.protobuf.InvalidProtocolBufferException
import com.unity3d.mediation.BackoffState
import com.unity3d.mediation.ConfigStore
import com.unity3d.mediation.deviceinfo.ConnectivityType
import com.unity3d.mediation.deviceinfo.DeviceInfo
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider
import com.unity3d.mediation.deviceinfo.Orientation
import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk
import com.unity3d.mediation.logger.ApplicationLogger
import com.unity3d.mediation.mediationadapter.privacy.PrivacyKey
import com.unity3d.mediation.mediationadapter.privacy.PrivacyStatus
import com.unity3d.mediation.tracking.ResponseHandler
import com.unity3d.mediation.tracking.TrackingService
import com.unity3d.mediation.utilities.AdvertisingInfoSource
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The client that calls the Instantiation Service backend
 */
internal class InstantiationServiceClient(private val serviceUrls: ConfigStore, private val httpClient: ResponseHandler, private val session: Session, private val analytics: TrackingService, private val advertisingInfo: AdvertisingInfoSource, private val deviceInfo: DeviceInfoProvider, private val backoffState: BackoffState): InstantiationServiceApi {
    /**
     * Assembles the request in this order: platform, core fields, consent, optional IFA, device,
     * bundle, adapters, installation id. It then sleeps off any backoff, posts the request and
     * parses the reply. It returns only on a parsed success; every other path ends in the
     * IOException at the bottom.
     */
    @Throws(IOException::class)
    override fun requestConfiguration(gameId: String, adUnitId: String, bundleId: String?, adapterConfigs: ArrayList<AdapterConfig>?, privacyStatuses: Map<PrivacyKey, PrivacyStatus>, limitAdTracking: Boolean, installationId: String?): Sdk.ConfigurationResponse {
        val baseUrl = getBaseUrl()
        val fullUrl = baseUrl + "/waterfall"
        // This prefix is extended with the caught exception's text and becomes the message of the
        // final IOException.
        var errorMsg = "Request to $fullUrl failed due to "
        val platformInformation = Sdk.ConfigurationRequest.PlatformInformation.newBuilder()
            .setAndroidInformation(Sdk.ConfigurationRequest.PlatformInformation.AndroidInformation.newBuilder().setUsesClearTextTraffic(NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted).build()).build()

        val requestPbufBuilder = Sdk.ConfigurationRequest.newBuilder()
            .setAppId(gameId)
            .setAppVersion(deviceInfo.appVersion)
            .setPlatform(Enums.Platform.ANDROID)
            .setSessionId(session.sessionId)
            .setSdkVersion("0.5.0")

        // A key missing from the map yields null, which toPermissionStatus sends as UNKNOWN.
        val ccpaPermissionStatus = privacyStatuses.get(PrivacyKey.CCPA)
        val gdprPermissionStatus = privacyStatuses.get(PrivacyKey.GDPR)
        val piplPersonalizationPermission = privacyStatuses[PrivacyKey.PIPLAdPersonalization]
        val piplDataTransportPermission = privacyStatuses[PrivacyKey.PIPLDataTransport]
        val lawConsentBuilder = Sdk.ConfigurationRequest.PrivacyInformation.LawConsent.newBuilder()
            .setCcpa(toPermissionStatus(ccpaPermissionStatus))
            .setGdpr(toPermissionStatus(gdprPermissionStatus))
            .setPiplPersonalization(toPermissionStatus(piplPersonalizationPermission))
            .setPiplSharingOutsideChina(toPermissionStatus(piplDataTransportPermission))
        val privacyInformation = Sdk.ConfigurationRequest.PrivacyInformation.newBuilder().setLawConsent(lawConsentBuilder.build())
        val adId = advertisingInfo.advertisingId
        // The advertising id is attached only when it is known and the caller has not asked to
        // limit ad tracking.
        if (adId != null && !limitAdTracking) {
            privacyInformation.setIfa(adId)
        }

        requestPbufBuilder.setPrivacyInformation(privacyInformation.build())
            .setAdUnitId(adUnitId)
            .setDeviceInformation(getDeviceInfoProto(deviceInfo.platform)).setPlatformInformation(platformInformation)

        // A null or empty bundle id leaves the field unset rather than sending an empty string.
        if (!bundleId.isNullOrEmpty()) {
            requestPbufBuilder.setBundleId(bundleId)
        }
        // A null list adds no adapter entries; otherwise each AdapterConfig becomes one proto
        // entry, and its extras are copied into the entry's extra map.
        adapterConfigs?.let { configs ->
            val configList = ArrayList<Sdk.ConfigurationRequest.AdapterConfiguration>()
            adapterConfigs.forEach { config ->
                val builder = Sdk.ConfigurationRequest.AdapterConfiguration.newBuilder()
                    .setAdnetworkName(config.adNetworkName)
                    .setAdNetworkSdkVersion(config.adNetworkSdkVersion)
                    .setAdNetworkAdapterVersion(config.adNetworkAdapterVersion)
                    .setToken(config.token)
                    .putAllExtra(config.extras)

                configList.add(builder.build())

            }
            requestPbufBuilder.addAllAdapterConfigs(configList)
        }

        installationId?.let {
            requestPbufBuilder.setInstallationId(installationId)
        }

        val request = requestPbufBuilder.build()

        //Check if this gameId + adUnitId combination request should be delayed
        val backoffKey = baseUrl + gameId + adUnitId
        val delay = backoffState.getRemainingDelayMs(backoffKey)

        var response : Response? = null
        try {
            if (delay > 0) {
                ApplicationLogger.logInfo("Load for $adUnitId has been queued with a $delay ms delay.")
            }
            // A zero delay makes this sleep return at once, so requests without backoff go
            // straight to the network.
            Thread.sleep(delay)
            response = httpClient.executeRequest(request.toByteArray(), fullUrl, TimeUnit.SECONDS.toMillis(10))
            if (response != null) {
                // A failed response that has a body is turned into an IOException here. The catch
                // below then records analytics with that response's status code.
                if (!response.isSuccessful && response.body != null) {
                    throw IOException("Instantiation Service configuration request failed with http status code ${response.code} and server response: ${response.body!!.string()}")
                }

                // Backoff is cleared before parsing, so a 2xx reply whose body fails to parse
                // still resets the delay for this key.
                backoffState.resetBackoff(backoffKey)

                // parseFrom throws InvalidProtocolBufferException on a malformed body; the first
                // catch handles that.
                return Sdk.ConfigurationResponse.parseFrom(response.body!!.bytes())
            } else {
                throw IOException("Configuration http response was null.")
            }
        }
        catch (e: InvalidProtocolBufferException) {
            errorMsg += e.toString()
            analytics.recordInstantiationServiceProtoFailedToParse(gameId, adUnitId)
        }
        catch (e: IOException) {
            errorMsg += e.toString()
            // A non-null response here means the server answered, so its status code is reported.
            // Code 0 is reported when no response object exists, for example when executeRequest
            // itself threw.
            if (response != null) {
                analytics.recordInstantiationServiceHttpError(gameId, adUnitId, fullUrl, response.code)
                // Only a 404 lengthens the delay for this key; other error codes leave the backoff
                // unchanged.
                if (response.code == 404) {
                    backoffState.increaseBackoff(backoffKey)
                }
            } else {
                analytics.recordInstantiationServiceHttpError(gameId, adUnitId, fullUrl, 0)
            }
        }
        catch (e: InterruptedException) {
            ApplicationLogger.logSevere("Instantiation Service thread was interrupted ", e)
            // The interrupt flag is restored for callers. Control then falls through to the final
            // throw, whose message has no cause appended in this case.
            Thread.currentThread().interrupt()
        } finally {
            // Closing releases the connection on every path, including after a successful return.
            response?.close()
        }

        // This line is reached only after one of the catches above has run.
        throw IOException(errorMsg)
    }


    /**
     * Mirrors requestConfiguration but sends no device, adapter or advertising data. It applies no
     * backoff, and it does not catch InterruptedException.
     */
    @Throws(IOException::class)
    override fun requestInitialization(gameId: String, installationId: String?, privacyStatuses: Map<PrivacyKey, PrivacyStatus>): Sdk.InitializationResponse {
        val url = getBaseUrl() + "/initialize"
        var errorMsg = "Request to $url failed due to "
        val requestBuilder = Sdk.InitializationRequest.newBuilder()
            .setAppId(gameId)
            .setPlatform(Enums.Platform.ANDROID)
            .setSessionId(session.sessionId)
            .setSdkVersion("0.5.0")
        val ccpaPermissionStatus = privacyStatuses[PrivacyKey.CCPA]
        val gdprPermissionStatus = privacyStatuses[PrivacyKey.GDPR]
        val piplPersonalizationPermission = privacyStatuses[PrivacyKey.PIPLAdPersonalization]
        val piplDataTransportPermission = privacyStatuses[PrivacyKey.PIPLDataTransport]
        val lawConsentBuilder = Sdk.InitializationRequest.PrivacyInformation.LawConsent.newBuilder()
            .setCcpa(toPermissionStatus(ccpaPermissionStatus))
            .setGdpr(toPermissionStatus(gdprPermissionStatus))
            .setPiplPersonalization(toPermissionStatus(piplPersonalizationPermission))
            .setPiplSharingOutsideChina(toPermissionStatus(piplDataTransportPermission))
        val privacyInformationBuilder = Sdk.InitializationRequest.PrivacyInformation.newBuilder()
            .setLawConsent(lawConsentBuilder.build())
            .build()
        requestBuilder.setPrivacyInformation(privacyInformationBuilder)
        installationId?.let {
            requestBuilder.setInstallationId(installationId)
        }
        var response: Response? = null
        try {
            // Uses the same 10-second timeout as the waterfall request.
            response = httpClient.executeRequest(
                requestBuilder.build().toByteArray(),
                url,
                TimeUnit.SECONDS.toMillis(10)
            )
            if (response != null) {
                // As in requestConfiguration, a non-success response with a body is converted to
                // an IOException, and the catch below reports its status code.
                if (!response.isSuccessful && response.body != null) {
                    throw IOException("Instantiation Service initialization request failed with http status code ${response.code} and server response: ${response.body!!.string()}")
                }

                return Sdk.InitializationResponse.parseFrom(response.body!!.bytes())
            } else {
                throw IOException("Configuration http response was null.")
            }
        } catch (e: InvalidProtocolBufferException) {
            errorMsg += e.toString()
            analytics.recordInstantiationServiceProtoFailedToParse(gameId, "00000000-0000-0000-0000-000000000000")
        } catch (e: IOException) {
            errorMsg += e.toString()
            // When a response exists, its HTTP code is sent to analytics; otherwise 0 marks that
            // no response was received.
            if (response != null) {
                analytics.recordInstantiationServiceHttpError(
                    gameId,
                    "00000000-0000-0000-0000-000000000000",
                    url,
                    response.code
                )
            } else {
                analytics.recordInstantiationServiceHttpError(
                    gameId,
                    "00000000-0000-0000-0000-000000000000",
                    url,
                    0
                )
            }
        } finally {
            response?.close()
        }
        // Reached only after a caught parse or I/O failure; the message carries that exception's
        // text.
        throw IOException(errorMsg)
    }

    /**
     * Appends the API version segment, so a stored URL "S" gives "S/v1" and the waterfall endpoint
     * "S/v1/waterfall". When no URL is configured, the result is "/v1".
     */
    private fun getBaseUrl(): String {
        val base = serviceUrls.getServiceUrl(ConfigStore.ServiceType.INSTANTIATION) ?: ""
        return "$base/v1"
    }

    /**
     * GIVEN and REFUSED map directly; null and any other status become UNKNOWN. Consent that is
     * absent or undecided is therefore sent as unknown.
     */
    private fun toPermissionStatus(status: PrivacyStatus?): Enums.PermissionStatus {
        return status?.let {
            when(it) {
                PrivacyStatus.REFUSED -> Enums.PermissionStatus.PERMISSION_STATUS_REFUSED
                PrivacyStatus.GIVEN -> Enums.PermissionStatus.PERMISSION_STATUS_GIVEN
                else -> Enums.PermissionStatus.PERMISSION_STATUS_UNKNOWN
            }
        } ?: Enums.PermissionStatus.PERMISSION_STATUS_UNKNOWN
    }

    /**
     * Copies device fields into the request proto. The API level is sent as a string and the pixel
     * sizes are widened to Long. Connectivity, device type and orientation values with no proto
     * match fall back to the matching unknown entry.
     */
    private fun getDeviceInfoProto(deviceInfo: DeviceInfo): Sdk.ConfigurationRequest.DeviceInformation {
        return Sdk.ConfigurationRequest.DeviceInformation.newBuilder()
            .setMake(deviceInfo.make)
            .setModel(deviceInfo.model)
            .setApiLevel(deviceInfo.apiLevel.toString())
            .setOsVersion(deviceInfo.osVersion)
            .setNetworkType(when (deviceInfo.deviceConnectivityType) {
                ConnectivityType.CELLULAR -> Enums.NetworkType.NETWORK_TYPE_CELLULAR
                ConnectivityType.WIFI -> Enums.NetworkType.NETWORK_TYPE_WIFI
                else -> Enums.NetworkType.NETWORK_TYPE_UNKNOWN
            })
            .setDisplayHeightPx(deviceInfo.displayHeightPx.toLong())
            .setDisplayWidthPx(deviceInfo.displayWidthPx.toLong())
            .setUserAgent(deviceInfo.userAgent)
            .setLanguage(deviceInfo.language)
            .setDeviceType(when (deviceInfo.deviceType) {
                DeviceInfo.DeviceType.PHONE -> Enums.DeviceType.DEVICE_TYPE_PHONE
                DeviceInfo.DeviceType.TABLET -> Enums.DeviceType.DEVICE_TYPE_TABLET
                DeviceInfo.DeviceType.TV -> Enums.DeviceType.DEVICE_TYPE_TV
                else -> Enums.DeviceType.DEVICE_TYPE_UNKNOWN
            })
            .setDeviceOrientation(when (deviceInfo.deviceScreenOrientation) {
                Orientation.PORTRAIT -> Enums.DeviceOrientation.PORTRAIT
                Orientation.LANDSCAPE -> Enums.DeviceOrientation.LANDSCAPE
                else -> Enums.DeviceOrientation.UNKNOWN_ORIENTATION
            })
            .build()
    }
}
