package com.fenrolor.sfml

/**
 * Used to make annotation available in runtime so
 * the mocking frameworks can create dummy mocks. Which
 * makes possible to create child classes.
 * */
@Retention(AnnotationRetention.RUNTIME)
annotation class Mockable()
