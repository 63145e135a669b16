/*
 * Plays all of the game's sounds from one object. Four interface sounds and a looping background
 * melody are created directly in the constructor. Each level's sounds go through the game's asset
 * manager in two steps: a loadSoundLevelN method queues that level's files, and the matching
 * loadSoundVariableLevelN method later fetches them into fields with get, so fetching comes after
 * queueing and loading. Play methods start a sound and set its volume from the shared static
 * volume, which allMute and allPlay switch between 0 and 1.
 */
package com.brivarix.elevator_escape.control;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class SoundManager {
    /**
     * Shared by every instance and read at each play call rather than stored per sound. 1 is full
     * loudness and 0 is silence, the only two values this class sets. Changing it affects sounds
     * started afterwards; one-shot sounds already playing keep the volume they were given when
     * they started.
     */
    public static float volume = 1f;
    /**
     * Background track created and started in the constructor; it is the only track that allMute
     * pauses and allPlay resumes.
     */
    private final Music melody;
    /**
     * Created directly from internal files in the constructor rather than through the asset
     * manager, which is why dispose releases these itself.
     */
    private final Sound deverLifta, liftMove, liftRang, button;
    /**
     * Level fields stay null until a loadSoundVariableLevelN method assigns them, so calling a
     * play method for a sound whose fetch step never ran throws a NullPointerException.
     */
    private Sound footsteps, pickItem, item;
    private Sound close, domkrat, wall, glass;
    private Sound gram, telefon;
    private Music clock;
    private Sound p1, p2, p3, p4;
    private Sound cut, smash, light;
    private Music bee, vent;
    private Sound barel;
    private Sound fireOpen, screw, spray;

    /**
     * Creates the interface sounds synchronously, then starts the melody at once, so music begins
     * as soon as the manager exists.
     */
    public SoundManager() {
        deverLifta = Gdx.audio.newSound(Gdx.files.internal("sound/dverLifta.mp3"));
        liftMove = Gdx.audio.newSound(Gdx.files.internal("sound/lift_v_dvizenii.mp3"));
        liftRang = Gdx.audio.newSound(Gdx.files.internal("sound/zvonok_lifta.mp3"));
        button = Gdx.audio.newSound(Gdx.files.internal("sound/buttonSound.mp3"));
        melody = Gdx.audio.newMusic(Gdx.files.internal("sound/melody.mp3"));
        // Looping and volume are set before play so the first pass already loops at the current
        // volume; if another instance left volume at 0, the melody starts silent.
        melody.setLooping(true);
        melody.setVolume(volume);
        melody.play();
    }

    public void deverLiftaPlay() {
        // play returns an id for this one playing instance, and setVolume with that id changes
        // only that instance; after allMute the id gets 0 and the sound is silent. Every one-shot
        // play method below uses this same pattern.
        deverLifta.setVolume(deverLifta.play(), volume);
    }

    public void liftMovePlay() {
        liftMove.setVolume(liftMove.play(), volume);
    }

    public void liftRangPlay() {
        liftRang.setVolume(liftRang.play(), volume);
    }

    public void buttonClik() {
        button.setVolume(button.play(), volume);
    }

    // level6

    public void loadSoundLevel6() {
        // Footsteps, the inventory sounds, glass, door and cutter are shared with other levels, so
        // the same paths appear in several queue methods. The two tracks queued as Music are the
        // ones later looped by beePlay and ventPlay.
        MyGdxGame.getInstance().getAssetsManager().load("sound/footsteps.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar_pick.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/bjom_otkrqvaem.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/cutter.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/screw.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/spray.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/barelEmpty.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/breakeGlass.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/doorClose.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/BeeSound.mp3", Music.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/ventiljator.mp3", Music.class);
    }

    /**
     * Uses the same paths and classes as loadSoundLevel6, so a file missing from that queue is not
     * available to fetch here.
     */
    public void loadSoundVariableLevel6() {
        footsteps = MyGdxGame.getInstance().getAssetsManager().get("sound/footsteps.mp3", Sound.class);
        pickItem = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar_pick.mp3", Sound.class);
        item = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar.mp3", Sound.class);
        fireOpen = MyGdxGame.getInstance().getAssetsManager().get("sound/bjom_otkrqvaem.mp3", Sound.class);
        cut = MyGdxGame.getInstance().getAssetsManager().get("sound/cutter.mp3", Sound.class);
        screw = MyGdxGame.getInstance().getAssetsManager().get("sound/screw.mp3", Sound.class);
        spray = MyGdxGame.getInstance().getAssetsManager().get("sound/spray.mp3", Sound.class);
        barel = MyGdxGame.getInstance().getAssetsManager().get("sound/barelEmpty.mp3", Sound.class);
        glass = MyGdxGame.getInstance().getAssetsManager().get("sound/breakeGlass.mp3", Sound.class);
        close = MyGdxGame.getInstance().getAssetsManager().get("sound/doorClose.mp3", Sound.class);
        bee = MyGdxGame.getInstance().getAssetsManager().get("sound/BeeSound.mp3", Music.class);
        vent = MyGdxGame.getInstance().getAssetsManager().get("sound/ventiljator.mp3", Music.class);
    }

    public void footstepsPlay() {
        footsteps.setVolume(footsteps.play(), volume);
    }

    public void pickItemPlay() {
        pickItem.setVolume(pickItem.play(), volume);
    }

    public void useItemPlay() {
        item.setVolume(item.play(), volume);
    }

    public void openFirePlay() {
        fireOpen.setVolume(fireOpen.play(), volume);
    }

    public void cutPlay() {
        cut.setVolume(cut.play(), volume);
    }

    public void screwPlay() {
        screw.setVolume(screw.play(), volume);
    }

    public void sprayPlay() {
        spray.setVolume(spray.play(), volume);
    }

    /**
     * The volume is read only once, here. allMute pauses only the melody, so this loop keeps
     * playing until beePlayStop.
     */
    public void beePlay() {
        bee.setLooping(true);
        bee.setVolume(volume);
        bee.play();
    }

    /**
     * stop rewinds the track, so the next beePlay starts the loop from the beginning.
     */
    public void beePlayStop() {
        bee.stop();
    }

    public void ventPlay() {
        vent.setLooping(true);
        vent.setVolume(volume);
        vent.play();
    }

    /**
     * Counterpart to ventPlay; stopping also rewinds the track.
     */
    public void ventSlop() {
        vent.stop();
    }

    public void barrelPlay() {
        barel.setVolume(barel.play(), volume);
    }

    public void glassPlay() {
        glass.setVolume(glass.play(), volume);
    }

    // общее

    public void closePlay() {
        // Every level's queue and fetch methods load doorClose, so close is set in whichever level
        // is active once its fetch step has run.
        close.setVolume(close.play(), volume);
    }

    // level1

    public void loadSoundLevel1() {
        // Uses the same two-step pattern as level 6: this method queues the files, and
        // loadSoundVariableLevel1 fetches them.
        MyGdxGame.getInstance().getAssetsManager().load("sound/footsteps.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar_pick.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/doorClose.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/ispolzuem_domkrat.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/breakWall.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/breakeGlass.mp3", Sound.class);
    }

    /**
     * domkrat and wall are assigned only here and used only by domkratPlay and wallPlay; glass is
     * also assigned by the level 6 fetch.
     */
    public void loadSoundVariableLevel1() {
        footsteps = MyGdxGame.getInstance().getAssetsManager().get("sound/footsteps.mp3", Sound.class);
        pickItem = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar_pick.mp3", Sound.class);
        item = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar.mp3", Sound.class);
        close = MyGdxGame.getInstance().getAssetsManager().get("sound/doorClose.mp3", Sound.class);
        domkrat = MyGdxGame.getInstance().getAssetsManager().get("sound/ispolzuem_domkrat.mp3", Sound.class);
        wall = MyGdxGame.getInstance().getAssetsManager().get("sound/breakWall.mp3", Sound.class);
        glass = MyGdxGame.getInstance().getAssetsManager().get("sound/breakeGlass.mp3", Sound.class);
    }

    public void domkratPlay() {
        domkrat.setVolume(domkrat.play(), volume);
    }

    public void wallPlay() {
        wall.setVolume(wall.play(), volume);
    }


    // level2

    public void loadSoundLevel2() {
        // Level 2 has no sounds of its own. It queues only the four shared files, so its fetch
        // sets just footsteps, pickItem, item and close.
        MyGdxGame.getInstance().getAssetsManager().load("sound/footsteps.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar_pick.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/doorClose.mp3", Sound.class);
    }

    public void loadSoundVariableLevel2() {
        footsteps = MyGdxGame.getInstance().getAssetsManager().get("sound/footsteps.mp3", Sound.class);
        pickItem = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar_pick.mp3", Sound.class);
        item = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar.mp3", Sound.class);
        close = MyGdxGame.getInstance().getAssetsManager().get("sound/doorClose.mp3", Sound.class);
    }

    //level3

    public void loadSoundLevel3() {
        // tik_tok is queued as Music because clockPlay loops it; the other level 3 files are
        // one-shot Sounds.
        MyGdxGame.getInstance().getAssetsManager().load("sound/footsteps.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar_pick.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/doorClose.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/grammafon.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/telefon.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/tik_tok.mp3", Music.class);
    }

    public void loadSoundVariableLevel3() {
        footsteps = MyGdxGame.getInstance().getAssetsManager().get("sound/footsteps.mp3", Sound.class);
        pickItem = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar_pick.mp3", Sound.class);
        item = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar.mp3", Sound.class);
        close = MyGdxGame.getInstance().getAssetsManager().get("sound/doorClose.mp3", Sound.class);
        gram = MyGdxGame.getInstance().getAssetsManager().get("sound/grammafon.mp3", Sound.class);
        telefon = MyGdxGame.getInstance().getAssetsManager().get("sound/telefon.mp3", Sound.class);
        clock = MyGdxGame.getInstance().getAssetsManager().get("sound/tik_tok.mp3", Music.class);
    }

    public void gramPlay() {
        gram.setVolume(gram.play(), volume);
    }

    public void telefonPlay() {
        telefon.setVolume(telefon.play(), volume);
    }

    /**
     * Same looping pattern as beePlay: the volume is read once at start, and clockStop stops and
     * rewinds the track.
     */
    public void clockPlay() {
        clock.setLooping(true);
        clock.setVolume(volume);
        clock.play();
    }

    public void clockStop() {
        clock.stop();
    }

    //level4

    public void loadSoundLevel4() {
        MyGdxGame.getInstance().getAssetsManager().load("sound/footsteps.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar_pick.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/doorClose.mp3", Sound.class);
        // The four numbered files map in order onto p1 to p4 in loadSoundVariableLevel4; the
        // spaces and parentheses are part of the internal paths.
        MyGdxGame.getInstance().getAssetsManager().load("sound/p (1).mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/p (2).mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/p (3).mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/p (4).mp3", Sound.class);
    }

    public void loadSoundVariableLevel4() {
        footsteps = MyGdxGame.getInstance().getAssetsManager().get("sound/footsteps.mp3", Sound.class);
        pickItem = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar_pick.mp3", Sound.class);
        item = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar.mp3", Sound.class);
        close = MyGdxGame.getInstance().getAssetsManager().get("sound/doorClose.mp3", Sound.class);
        p1 = MyGdxGame.getInstance().getAssetsManager().get("sound/p (1).mp3", Sound.class);
        p2 = MyGdxGame.getInstance().getAssetsManager().get("sound/p (2).mp3", Sound.class);
        p3 = MyGdxGame.getInstance().getAssetsManager().get("sound/p (3).mp3", Sound.class);
        p4 = MyGdxGame.getInstance().getAssetsManager().get("sound/p (4).mp3", Sound.class);
    }

    /**
     * p1Play to p4Play each play one of the four level 4 sounds, so a caller picks the sound by
     * choosing the method.
     */
    public void p1Play() {
        p1.setVolume(p1.play(), volume);
    }

    public void p2Play() {
        p2.setVolume(p2.play(), volume);
    }

    public void p3Play() {
        p3.setVolume(p3.play(), volume);
    }

    public void p4Play() {
        p4.setVolume(p4.play(), volume);
    }

    //level5

    public void loadSoundLevel5() {
        // cutter is queued here and in level 6, and both fetch methods assign it to the same cut
        // field, so cutPlay works in either level.
        MyGdxGame.getInstance().getAssetsManager().load("sound/footsteps.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar_pick.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/cutter.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/doorClose.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/smash.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/vklju4aem_svet.mp3", Sound.class);
    }

    public void loadSoundVariableLevel5() {
        footsteps = MyGdxGame.getInstance().getAssetsManager().get("sound/footsteps.mp3", Sound.class);
        pickItem = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar_pick.mp3", Sound.class);
        item = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar.mp3", Sound.class);
        close = MyGdxGame.getInstance().getAssetsManager().get("sound/doorClose.mp3", Sound.class);
        cut = MyGdxGame.getInstance().getAssetsManager().get("sound/cutter.mp3", Sound.class);
        smash = MyGdxGame.getInstance().getAssetsManager().get("sound/smash.mp3", Sound.class);
        light = MyGdxGame.getInstance().getAssetsManager().get("sound/vklju4aem_svet.mp3", Sound.class);
    }

    public void smashPlay() {
        smash.setVolume(smash.play(), volume);
    }

    public void lightPlay() {
        light.setVolume(light.play(), volume);
    }

    /**
     * Sets the shared volume to 0, so every later one-shot play and any loop started afterwards is
     * silent. It pauses the melody so that allPlay can resume it from the same spot.
     */
    public void allMute() {
        volume = 0f;
        melody.pause();
    }

    /**
     * Restores full volume, then resumes the paused melody. setVolume comes first because the
     * melody's own volume may be 0 if it was created while muted.
     */
    public void allPlay() {
        volume = 1f;
        melody.setVolume(volume);
        melody.play();
    }

    /**
     * Frees only the five assets created in the constructor; level sounds are fetched from the
     * asset manager and are not disposed here.
     */
    public void dispose() {
        melody.dispose();
        deverLifta.dispose();
        liftMove.dispose();
        liftRang.dispose();
        button.dispose();
    }
}
