// Stand-in for Google's VideoController (imported from unnamed): the placeholder ads have no video.
package unnamed;

public class VideoController {
    private VideoLifecycleCallbacks callbacks;

    VideoController() {
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public boolean hasVideoContent() {
        return false;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
