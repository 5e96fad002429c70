// Stand-in for PubNub's grant-token model, a resource permission (scrambled package and name): no members are called.
package LoricaDiseasedly;

public class ShortcomingsMinimi_2 {
}
