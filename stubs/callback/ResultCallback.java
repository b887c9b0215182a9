// Stand-in for the app framework's result callback (outside code that can't be had):
// one method the API client calls on the main thread with the outcome of a request.
package callback;

public interface ResultCallback<T> {
    void onResult(boolean isSuccess, String msg, T data);
}
