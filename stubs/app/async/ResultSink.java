// Stand-in for Play Tasks TaskCompletionSource as Firebase Messaging's intent service completes it.
package app.async;

public class ResultSink extends completion.CompletionSource {
}
