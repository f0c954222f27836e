// Stand-in for Play Games' PlayerEntity: the player read from a data holder row.
package com.google.android.gms.games;

import e6.f_2;
import games.PlayerProfile;

public class PlayerEntity implements PlayerProfile {
    public final String playerId;

    public PlayerEntity(f_2 player) {
        this.playerId = player.holder.rows[player.row].getString("playerId");
    }

    @Override
    public String playerId() {
        return playerId;
    }
}
