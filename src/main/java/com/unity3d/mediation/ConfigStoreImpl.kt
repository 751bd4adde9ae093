package com.unity3d.mediation

import java.util.EnumMap

/**
 * [ConfigStore] backed by one map; `serviceUrls` (Java) and `serviceEndpoints` (Kotlin) are that map.
 */
class ConfigStoreImpl : ConfigStore {
    @JvmField
    val serviceUrls: MutableMap<ConfigStore.ServiceType, String> = EnumMap(ConfigStore.ServiceType::class.java)

    val serviceEndpoints: Map<ConfigStore.ServiceType, String?>
        get() = serviceUrls

    override fun getServiceUrl(serviceType: ConfigStore.ServiceType): String? = serviceUrls[serviceType]
}
