package com.wellatia.main.shared.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginResponseTest {

    @Test
    public void parsesTheLogInAnswerWithItsProfile() throws Exception {
        String answer = "{\"apikey\":\"k-42\",\"userid\":7,\"noPassword\":false,\"onBoarded\":1,"
                + "\"unknown\":{\"nested\":[1,2]},"
                + "\"userProfile\":{\"userid\":7,\"firstname\":\"Ada\",\"lastname\":\"Lovelace\",\"email\":\"ada@example.org\"}}";

        LoginResponse response = LoganSquare.parse(answer, LoginResponse.class);

        assertEquals("k-42", response.getApiKey());
        assertEquals(7, response.getUserId());
        assertFalse(response.getNoPassword());
        assertEquals(1, response.getOnBoarded());
        assertEquals("Ada", response.getUserProfile().firstName);
        assertEquals("ada@example.org", response.getUserProfile().email);
        assertNull(response.getUserProfile().photo);
    }
}
