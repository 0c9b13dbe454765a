// Stand-in for Google's AdSize (imported from unnamed); BANNER is the 50 dp banner.
package unnamed;

public class AdSize {
    public static final AdSize BANNER = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
