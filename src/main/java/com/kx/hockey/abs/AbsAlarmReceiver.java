/*
 * Abstract base for broadcast receivers; it adds no members of its own.
 */
package com.kx.hockey.abs;

import android.content.BroadcastReceiver;

public abstract class AbsAlarmReceiver extends BroadcastReceiver {
}
