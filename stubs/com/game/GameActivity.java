package com.game;

import android.app.Activity;

/** Stand-in for the game's own main activity, which is not part of this project. */
public class GameActivity extends Activity {
}
