package com.joypuzzle.play;

/**
 * Marks that the game runs with the Play store as its provider: while SdkFacade.providerFacade is
 * set, billing is set up at init and the in-app review flow is offered.
 */
public class ProviderFacade {
}
