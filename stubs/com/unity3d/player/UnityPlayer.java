// Stand-in for the Unity engine's player: logs and prints each message to the game.
package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {

	public static final List<String> log = new ArrayList<>();

	public static void UnitySendMessage(String gameObject, String method, String text) {
		String message = gameObject + "." + method + "(" + text + ")";
		log.add(message);
		System.out.println("game received " + message);
	}
}
