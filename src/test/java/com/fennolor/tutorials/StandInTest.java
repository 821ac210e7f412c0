package com.fennolor.tutorials;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import tutor.stub.CourseApiServer;

/** A test class with its own course API stand-in on 127.0.0.1, which the app is pointed at. */
public abstract class StandInTest {
    protected static CourseApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = CourseApiServer.start(0);
        System.setProperty("tutor.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("tutor.api.url");
        server.stop();
    }

    @Before
    public void freshViewModels() throws Exception {
        TestSupport.resetViewModelFactory();
    }
}
