// Stand-in for Play Billing's ProductDetailsParams.Builder: first = product details, second = offer token.
package client;

public final class PairHolder {
    public Object first;
    public Object second;
}
