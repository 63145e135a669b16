/*
 * Configures the desktop backend, gives the shared game object a LogAdsController, then runs the
 * game in a window that cannot be resized.
 */
package com.brivarix.elevator_escape.desktop;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.stubs.LogAdsController;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

// Запуск игры на компьютере: окно 800x480.
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Elevator Escape");
        config.setWindowedMode(800, 480);
        config.setResizable(false);
        // Must come before the next line, because the Lwjgl3Application constructor starts the
        // game loop at once.
        MyGdxGame.getInstance().setAdsController(new LogAdsController());
        new Lwjgl3Application(MyGdxGame.getInstance(), config);
    }
}
