package com.unity3d.mediation

import java.util.EnumMap

/**
 * [ConfigStore] backed by one map from each service to its base URL.
 */
class ConfigStoreImpl : ConfigStore {
    @JvmField
    val serviceUrls: MutableMap<ConfigStore.ServiceType, String> = EnumMap(ConfigStore.ServiceType::class.java)

    /**
     * A service with no entry gives null. The EnumMap keeps at most one URL per ServiceType.
     */
    override fun getServiceUrl(serviceType: ConfigStore.ServiceType): String? = serviceUrls[serviceType]
}
