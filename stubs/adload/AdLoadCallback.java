// Stand-in for Google Mobile Ads AdRequest under the name LessonCategories and MultiProxy use.
package adload;

public class AdLoadCallback extends adrequest.LoadRequest {
    public AdLoadCallback(adrequest.AdCallback builder) {
        super(builder);
    }
}
