package unnamed;

/**
 * Provides resources for the playback.
 * 
 * @see StreamSources
 */
public interface ResourceProvider {

    /**
     * May return a different instance over time; BaseController.seek compares instances to detect
     * a change.
     */
    StreamSources getStreamSources();
}
