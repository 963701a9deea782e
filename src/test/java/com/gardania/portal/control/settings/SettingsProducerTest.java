/*
 * Checks the settings endpoints. The public portal settings and password rules must answer in the
 * requested language. The keyed calls must answer only with the configured API key.
 * PasswordRulesCreator must turn a password policy into named rules whose texts come from a
 * language bundle. Expected values are read from the same Settings instance and LanguageBundle the
 * program uses, so the test follows the installed configuration rather than fixed texts.
 */
package com.gardania.portal.control.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestClient;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.settings.model.PasswordRule;
import com.gardania.portal.control.settings.model.PasswordRules;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.shared.Language;
import com.gardania.portal.shared.settings.PasswordPolicy;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class SettingsProducerTest {

    /**
     * One client serves the calls of each test, and none of these endpoints is called after a
     * login.
     */
    private final TestClient client = new TestClient();

    @Test
    void publicSettingsAndPasswordRulesAnswerInTheRequestedLanguage() throws Exception {
        Settings settings = SettingsFactory.getMainInstance();
        // The Dutch title is the expected value in both answers, so lang=nl must reach the text
        // lookup of each endpoint.
        String title = new LanguageBundle("nl").getText("PW_RULES_TITLE");

        JsonNode portal = TestClient.json(client.get("/api/settings?lang=nl"));
        assertTrue(portal.get("success").asBoolean(), portal.toString());
        // One available language is expected for each value of the Language enum.
        assertEquals(Language.values().length, portal.at("/value/availableLanguages").size());
        assertEquals(title, portal.at("/value/securitySettings/passwordSettings/title").asText());
        // The forced flag in the answer must match the policy held in Settings.
        assertEquals(settings.getPasswordPolicy().isForced(),
                portal.at("/value/securitySettings/passwordSettings/policy/forced").asBoolean());

        JsonNode rules = TestClient.json(client.get("/api/settings/password-rules?lang=nl"));
        assertTrue(rules.get("success").asBoolean(), rules.toString());
        assertEquals(title, rules.at("/value/title").asText());
    }

    @Test
    void keyedSettingsAnswerTheSettingsKeyAndRejectOthers() throws Exception {
        Settings settings = SettingsFactory.getMainInstance();
        String key = settings.getSettings(Setting.API_KEY);

        JsonNode policy = client.call("/api/settings/getPasswordPolicy", "{\"apiKey\":\"" + key + "\"}");
        assertTrue(policy.get("success").asBoolean(), policy.toString());
        // The policy length must match the length held in Settings.
        assertEquals(settings.getPasswordPolicy().getLength(), policy.at("/value/length").asInt());

        JsonNode rules = client.call("/api/settings/getPasswordRules", "{\"apiKey\":\"" + key + "\",\"lang\":\"en\"}");
        assertTrue(rules.get("success").asBoolean(), rules.toString());

        JsonNode addIn = client.call("/api/settings/getOutlookAddInSettings", "{\"apiKey\":\"" + key + "\",\"lang\":\"en\"}");
        assertTrue(addIn.get("success").asBoolean(), addIn.toString());
        assertEquals(settings.getTransferAvailabilitySettings().getDaysAvailable(),
                addIn.at("/value/downloadSettings/daysAvailable").asInt());

        // Each pair is a path and a body. A wrong key, an empty key, no key at all, and an unknown
        // fileId must each get the same "Invalid request" answer.
        String[][] refusedCalls = {
                {"/api/settings/getPasswordPolicy", "{\"apiKey\":\"wrong\"}"},
                {"/api/settings/getOutlookAddInSettings", "{\"apiKey\":\"\"}"},
                {"/api/settings/getPasswordRules", "{\"apiKey\":\"wrong\"}"},
                {"/api/settings/getPasswordRules", "{}"},
                {"/api/settings/getPasswordRules", "{\"fileId\":\"noSuchSender\"}"}};
        for (String[] call : refusedCalls) {
            JsonNode refused = client.call(call[0], call[1]);
            // The path and body are joined into the failure message, so a failing pair names
            // itself.
            assertFalse(refused.get("success").asBoolean(), call[0] + " " + call[1]);
            assertEquals("Invalid request", refused.get("errorMessage").asText(), call[0] + " " + call[1]);
        }
    }

    @Test
    void passwordRulesFollowTheForcedPolicy() {
        LanguageBundle bundle = new LanguageBundle("en");

        // The assertions below read these arguments as forced, length 8, one lowercase and two
        // uppercase. The expected names show that the two trailing zero counts add no rule.
        PasswordRules rules = PasswordRulesCreator.create(new PasswordPolicy(true, 8, 1, 2, 0, 0), bundle);
        assertTrue(rules.isEnabled());
        assertEquals("lengthrule lowercaserule uppercaserule",
                rules.getRules().stream().map(PasswordRule::getName).collect(Collectors.joining(" ")));
        // A length of 8 becomes the regex .{8,}, which means at least eight characters of any
        // kind.
        assertEquals(".{8,}", rules.getRules().get(0).getRegex());
        assertTrue(rules.getRules().get(0).getErrorMessage().contains("8"));
        // A count of 1 is shown with the singular lowercase text, prefixed by the number and a
        // space.
        assertEquals("1 " + bundle.getText("PW_RULES_NAME_LOWERCASE_SINGLE"), rules.getRules().get(1).getDisplayName());
        assertTrue(rules.getRules().get(2).getErrorMessage().contains("2"));
        // No error message may still hold the "[x]" token once the counts are filled in.
        rules.getRules().forEach(rule -> assertFalse(rule.getErrorMessage().contains("[x]"), rule.getErrorMessage()));

        // With forced set to false, the same counts give no rules at all.
        assertTrue(PasswordRulesCreator.create(new PasswordPolicy(false, 8, 1, 2, 0, 0), bundle).getRules().isEmpty());
    }
}
