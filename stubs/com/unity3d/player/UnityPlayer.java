// Stand-in for the Unity engine's player: logs and prints each message to the game.
package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {

	public static final List<String> log = new ArrayList<>();

	public static void UnitySendMessage(String gameObject, String method, String text) {
		log.add(gameObject + "." + method + "(" + text + ")");
		System.out.println("game received " + log.get(log.size() - 1));
	}
}
