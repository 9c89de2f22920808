package task;

/** The ringtone screen's background job slot; the screen starts none. */
public class BackgroundTask {
}
