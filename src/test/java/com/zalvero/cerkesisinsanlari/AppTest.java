/*
 * A base for the app tests. Before each test a new AppHost starts the API server, and after it the
 * server is stopped. Subclasses start the app themselves through host.
 */
package com.zalvero.cerkesisinsanlari;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A job test: the API stand-in runs, the app starts once (one test class, one JVM). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected AppHost host;

    @Before
    public void runServer() throws Exception {
        host = new AppHost();
    }

    @After
    public void stopServer() {
        host.stop();
    }
}
