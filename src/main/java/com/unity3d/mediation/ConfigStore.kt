package com.unity3d.mediation

/**
 * Holds the base URL of each backend service the SDK talks to.
 */
interface ConfigStore {
    enum class ServiceType {
        INSTANTIATION,
        DIAGNOSTICS,
        TRACKING,
    }

    fun getServiceUrl(serviceType: ServiceType): String?
}
