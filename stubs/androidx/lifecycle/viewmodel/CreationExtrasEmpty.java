// Stand-in for androidx CreationExtras.Empty.
package androidx.lifecycle.viewmodel;

public final class CreationExtrasEmpty extends creation.CreationData {
    public static final CreationExtrasEmpty INSTANCE = new CreationExtrasEmpty();
}
