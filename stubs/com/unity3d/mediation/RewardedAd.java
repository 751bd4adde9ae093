// Stand-in for the Unity Mediation SDK's RewardedAd (an ad service, not rebuilt here); the SDK files only name the type.
package com.unity3d.mediation;

public class RewardedAd {
}
