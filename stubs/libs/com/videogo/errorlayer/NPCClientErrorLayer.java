package com.videogo.errorlayer;

/** Missing part of EZVIZ's error layer (see ErrorLayer): the NPC client module. */
public class NPCClientErrorLayer extends ErrorLayer {
    public NPCClientErrorLayer() {
        super("NPC client");
    }
}
