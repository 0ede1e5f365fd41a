// Stand-in for Google Mobile Ads InterstitialAd under the name LessonCategories uses.
package ads;

public abstract class AdLoader extends interstitial.AdLoader {
}
