/*
 * The signed-in player's record: balances is the same array as currency (gold, Xu).
 */
package app.screen;

public class PlayerAccount extends PlayerInfo {

    public int[] balances = currency;
}
