// Stand-in for Google Mobile Ads InterstitialAd under the name lessonView uses.
package adloader;

public abstract class AdLoader extends interstitial.AdLoader {
}
