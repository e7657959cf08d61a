/* Stand-in for the NIM IM SDK (not served on Maven Central): the chat groups of the signed-in
 * account, kept in memory. */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

public class TeamService {
    private final List<Team> teams = new ArrayList<>();

    public synchronized AbortableFuture<List<Team>> queryTeamList() {
        return new AbortableFuture<>(200, new ArrayList<>(teams));
    }

    public synchronized Team queryTeamBlock(String id) {
        for (Team team : teams) {
            if (team.getId().equals(id)) {
                return team;
            }
        }
        return null;
    }
}
