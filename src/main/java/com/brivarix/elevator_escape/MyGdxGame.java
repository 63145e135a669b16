/*
 * Central controller and eagerly created singleton for the libGDX game. It holds the asset
 * manager, sound manager, inventory texture, saved preferences and ad controller that the scenes
 * share. At startup it shows a logo screen, then after four seconds opens the main menu and
 * unlocks buttons from the saved level. The startLevel methods and endLevel methods each wait two
 * seconds on the shared timer, then clear all loaded assets and switch to a fresh LoadScene. The
 * endLevel methods also save progress and hide the banner, so setAdsController must be called
 * before any level can end.
 */
package com.brivarix.elevator_escape;

import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.LogoView;
import com.brivarix.elevator_escape.control.SoundManager;
import com.brivarix.elevator_escape.level3.Level3Scene;
import com.brivarix.elevator_escape.load.LoadScene;
import com.brivarix.elevator_escape.main.MainScene;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Timer;

// Класс MyGdxGame вся логика связи всех уровней. Это прародитель всего.
// Реализован как синглтон.
public class MyGdxGame extends Game {
    public final static float SCREEN_WIGHT = 800;
    public final static float SCREEN_HIGHT = 425;
    /**
     * Static value written by each start and end task just before a new LoadScene is created, so
     * it always holds the most recent selection. Note that the mapping is not sequential:
     * startLevel2 writes 4, startLevel3 writes 3, and startLevel6 writes 1.
     */
    public static int levelSelect;
    private AssetManager manager;
    private SoundManager sound;
    private Texture textureSlot;
    /**
     * Created when the class loads, and the private constructor blocks any other instance, so the
     * object the backend drives through create() is the same one that getInstance() returns.
     */
    private static MyGdxGame instance = new MyGdxGame();
    private MainScene mainMenu;
    private Level3Scene level3;
    private Timer timer;
    private Preferences preferences;
    private LogoView logo;
    /**
     * Highest unlocked level. It is read from the "lev" preference key, which starts at 1 when no
     * save exists. The start tasks and end tasks only ever raise it.
     */
    private int level;
    /**
     * Stays null until setAdsController is called. All three ad methods call it without a null
     * check.
     */
    private AdsController adsController;


    private MyGdxGame() {

    }

    /**
     * Получаем singletone игры(так как он статика).
     */
    public static MyGdxGame getInstance() {
        return instance;
    }

    /**
     * Получаем номер уровня.
     */
    public int getLevel() {
        return level;
    }

    /**
     * Устанавливаем номер уровня.
     */
    public void setLevel(int level) {
        this.level = level;
    }


    /**
     * Получаем ссылку на объект SoundManager.
     */
    public SoundManager getSound() {
        return sound;
    }


    /**
     * Инициализации игры, она вызывается первая.
     * Показываем заставку, через 4 секунды открываем главное меню
     * и разблокируем кнопки по сохранённому уровню.
     */
    @Override
    public void create() {
        Gdx.app.log("MyGdxGame", " Create");
        manager = new AssetManager();
        // Must be assigned before the four-second task below and before any endLevel task, because
        // both read or write the "lev" key.
        preferences = Gdx.app.getPreferences("elevator");
        sound = new SoundManager();
        timer = new Timer();
        textureSlot = new Texture(Gdx.files.internal("pictureControl/inventar.png"));
        logo = new LogoView();
        setScreen(logo);
        // Uses libGDX's static Timer, not the timer field. The menu is created only when this
        // fires, so mainMenu stays null for the first four seconds, and setButton would fail if
        // called during that window.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // The saved level is read here, not in create(), so the value only applies once
                // the menu exists.
                level = preferences.getInteger("lev", 1);
                mainMenu = new MainScene();
                setScreen(mainMenu);
                // Unlocks the button for the saved level and positions the menu at the previous
                // level. For example, a saved level of 4 calls setButton4 and positionLevel3(0). A
                // saved level of 1, or any value outside 2 to 6, makes no calls, leaving the menu
                // as it is when first created.
                switch (level) {
                    case 2:
                        mainMenu.setButton2();
                        mainMenu.positionLevel1(0);
                        break;
                    case 3:
                        mainMenu.setButton3();
                        mainMenu.positionLevel2(0);
                        break;
                    case 4:
                        mainMenu.setButton4();
                        mainMenu.positionLevel3(0);
                        break;
                    case 5:
                        mainMenu.setButton5();
                        mainMenu.positionLevel4(0);
                        break;
                    case 6:
                        mainMenu.setButton6();
                        mainMenu.positionLevel5(0);
                        break;

                }
            }
        }, 4);
    }

    /**
     * Отрисовка всех событий(объектов).
     */
    @Override
    public void render() {
        super.render();
    }

    /**
     * Диспоз всего,что наработали.
     * В основном при закрытии игры.
     */
    @Override
    public void dispose() {
        Gdx.app.log("MyGdxGame", " dispose");
        // Game.dispose hides the current screen before the shared resources are released below.
        super.dispose();
        manager.dispose();
        sound.dispose();
        textureSlot.dispose();
        // главное меню создаётся только после заставки
        if (mainMenu != null) {
            mainMenu.dispose();
        }
    }

    /**
     * Получаем ссылку на текстуру,которая отвечает за отображение слотов инвенторя.
     */
    public Texture getTextureSlot() {
        return textureSlot;
    }

    /**
     * Получаем ссылку на объект level3.
     */
    public Level3Scene getLevel3() {
        return level3;
    }

    /**
     * Устанавливаем ссылку на объект level3.
     */
    public void setLevel3(Level3Scene lev3) {
        this.level3 = lev3;
    }

    /**
     * Получаем ссылку на объект работы с assetManager.
     * В основном используется для перехода между уровнями.
     */
    public AssetManager getAssetsManager() {
        return manager;
    }

    /**
     * Через 2 секунды загружаем уровень с levelSelect = 2.
     */
    public void startLevel1() {
        // The task runs two seconds later on the instance timer. Calling this twice queues two
        // tasks, and each one clears the assets and replaces the screen.
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                // Unloads every asset the manager holds before the new LoadScene starts, so no
                // earlier level's resources carry over.
                manager.clear();
                levelSelect = 2;
                // Raises only the in-memory level. Nothing is written to preferences here, so
                // after a restart the saved value from the last endLevel call applies instead.
                if (level < 2) {
                    level = 2;
                }
                setScreen(new LoadScene());
                com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn(2);
            }
        }, 2);
    }

    /**
     * Через 2 секунды загружаем уровень с levelSelect = 4.
     */
    public void startLevel2() {
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                manager.clear();
                levelSelect = 4;
                if (level < 4) {
                    level = 4;
                }
                setScreen(new LoadScene());
                com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn(2);
            }
        }, 2);

    }

    /**
     * Через 2 секунды загружаем уровень с levelSelect = 3.
     */
    public void startLevel3() {
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                manager.clear();
                levelSelect = 3;
                if (level < 3) {
                    level = 3;
                }
                setScreen(new LoadScene());
                com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn(2);

            }
        }, 2);
    }

    /**
     * Через 2 секунды загружаем уровень с levelSelect = 5.
     */
    public void startLevel4() {
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                manager.clear();
                levelSelect = 5;
                if (level < 5) {
                    level = 5;
                }
                setScreen(new LoadScene());
                com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn(2);
            }
        }, 2);
    }

    /**
     * Через 2 секунды загружаем уровень с levelSelect = 6.
     */
    public void startLevel5() {
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                manager.clear();
                levelSelect = 6;
                if (level < 6) {
                    level = 6;
                }
                setScreen(new LoadScene());
                com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn(2);
            }
        }, 2);
    }

    /**
     * Через 2 секунды загружаем самый первый уровень (levelSelect = 1).
     */
    public void startLevel6() {
        // Unlike the other start methods, this one leaves the level unchanged and selects 1.
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                manager.clear();
                levelSelect = 1;

                setScreen(new LoadScene());
                com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn(2);
            }
        }, 2);
    }

    /**
     * Конец 1 уровня.
     * Через 2 секунды очищаем инвентарь и ресурсы, отмечаем конец уровня,
     * сохраняем прогресс, загружаем LoadScene() и скрываем баннер.
     */
    public void endLevel1() {
        // Ending a level clears the inventory slots, unloads the assets and sets the menu's static
        // endLevel flag before the new screen appears.
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                ItemInSlotsAdapter.getInstance().clearItemsFromSlots();
                manager.clear();
                com.brivarix.elevator_escape.main.MainScene.endLevel = true;
                // Progress is saved and flushed only when it moves forward. For example, with
                // level 5, finishing level 1 fails the check 5 < 2, so the saved value stays at 5.
                if (level < 2) {
                    level = 2;
                    preferences.putInteger("lev", 2);
                    preferences.flush();
                }
                setScreen(new LoadScene());
                // Dereferences adsController, so the ad controller must already be set when this
                // task fires.
                hideAdverBanner();
            }
        }, 2);


    }

    /**
     * Разблокируем кнопку уровня в главном меню по текущему уровню.
     */
    public void setButton() {
        // Same unlocking rule as the startup switch, but it does not reposition the menu, and it
        // needs mainMenu to be non-null.
        switch (level) {
            case 2:
                mainMenu.setButton2();
                break;
            case 3:
                mainMenu.setButton3();
                break;
            case 4:
                mainMenu.setButton4();
                break;
            case 5:
                mainMenu.setButton5();
                break;
            case 6:
                mainMenu.setButton6();
                break;
        }
    }

    /**
     * Конец 2 уровня.
     */
    public void endLevel2() {
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                ItemInSlotsAdapter.getInstance().clearItemsFromSlots();
                manager.clear();
                com.brivarix.elevator_escape.main.MainScene.endLevel = true;
                if (level < 3) {
                    level = 3;
                    preferences.putInteger("lev", 3);
                    preferences.flush();
                }
                setScreen(new LoadScene());
                hideAdverBanner();
            }
        }, 2);

    }

    /**
     * Конец 3 уровня.
     */
    public void endLevel3() {
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                ItemInSlotsAdapter.getInstance().clearItemsFromSlots();
                manager.clear();
                com.brivarix.elevator_escape.main.MainScene.endLevel = true;
                if (level < 4) {
                    level = 4;
                    preferences.putInteger("lev", 4);
                    preferences.flush();
                }
                setScreen(new LoadScene());
                hideAdverBanner();
            }
        }, 2);

    }

    /**
     * Конец 4 уровня.
     */
    public void endLevel4() {
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                ItemInSlotsAdapter.getInstance().clearItemsFromSlots();
                manager.clear();
                com.brivarix.elevator_escape.main.MainScene.endLevel = true;
                if (level < 5) {
                    level = 5;
                    preferences.putInteger("lev", 5);
                    preferences.flush();
                }
                setScreen(new LoadScene());
                hideAdverBanner();
            }
        }, 2);

    }

    /**
     * Конец 5 уровня.
     */
    public void endLevel5() {
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                ItemInSlotsAdapter.getInstance().clearItemsFromSlots();
                manager.clear();
                com.brivarix.elevator_escape.main.MainScene.endLevel = true;
                if (level < 6) {
                    level = 6;
                    preferences.putInteger("lev", 6);
                    preferences.flush();
                }
                setScreen(new LoadScene());
                hideAdverBanner();
            }
        }, 2);

    }

    /**
     * Конец 6 уровня.
     */
    public void endLevel6() {
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                ItemInSlotsAdapter.getInstance().clearItemsFromSlots();
                manager.clear();
                com.brivarix.elevator_escape.main.MainScene.endLevel = true;
                // Ending level 6 neither raises nor saves the level, because 6 is the highest
                // value the other endLevel methods write.
                setScreen(new LoadScene());
                hideAdverBanner();
            }
        }, 2);
    }

    /**
     * Получаем preferences
     */
    public Preferences getPreferences() {
        return preferences;
    }

    /**
     * Must be called before any endLevel task or banner call runs, since those use this controller
     * without a null check.
     */
    public void setAdsController(AdsController adsController) {
        this.adsController = adsController;
    }

    public void showAdverBanner() {
        // The banner is requested only while the controller reports a Wi-Fi connection. Otherwise
        // the call does nothing.
        if (adsController.isWifiConnected()) {
            adsController.showBannerAd();
        }

    }

    public void hideAdverBanner() {
        // Hiding has no Wi-Fi check, so it is always forwarded to the controller, even if no
        // banner was shown.
        adsController.hideBannerAd();
    }

    public void showInterstitialAdverBanner() {
        if (adsController.isWifiConnected()) {
            // The Runnable is passed to the controller, which decides when it runs. Here it only
            // prints a message, so no game state depends on the ad closing.
            adsController.showInterstitialAd(
                    new Runnable() {
                        public void run() {

                            // Этот метод будет вызывать по окончанию показа рекламных
                            // полноэкранных баннеров
                            System.out.println("Interstitial app closed");
                        }
                    });
        } else {

            // Не показываем полноэкранную рекламу, если нет подключения к Wi-Fi
            System.out.println("Interstitial ad not (yet) loaded");
        }
    }
}
