package com.renralia.securedatamobile.sdw;

/**
 * Not instantiable by clients. Extend for each protect result type (card vs. string) 
 * and protection type (embedded vs. external mode).
 *
 */
public abstract class VPProtectedResult {}
