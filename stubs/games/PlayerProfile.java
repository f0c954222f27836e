// Stand-in for Play Games' Player: gives the player id.
package games;

public interface PlayerProfile {
    String playerId();
}
