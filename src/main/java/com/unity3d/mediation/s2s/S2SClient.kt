package com.unity3d.mediation.s2s

/**
 * Sends server-to-server callback events.
 */
interface S2SClient
