/*
 * Pins down the short team codes that MatchUtils produces. It also checks how buildTossResult
 * picks the toss winner and decision from a match's toss text, its bt and bot team names and its
 * decision field.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import com.renrobex.criclinegurupro.models.MatchDetailModel;

import org.junit.Test;

public class MatchUtilsTest {
    @Test
    public void shortTeamNames() {
        // Codes come out the same despite doubled or surrounding spaces and lower case, a women's
        // side gets a trailing W, and "Draw" comes back as given.
        assertEquals("IND", MatchUtils.getShortTeamName("India"));
        assertEquals("NZ", MatchUtils.getShortTeamName("New  Zealand"));
        assertEquals("INDW", MatchUtils.getShortTeamName("India Women"));
        assertEquals("RSA", MatchUtils.getShortTeamName(" south africa "));
        assertEquals("Draw", MatchUtils.getShortTeamName("Draw"));
    }

    /**
     * Sets only the four fields that buildTossResult is tested on; all the others keep their
     * defaults.
     */
    private static MatchDetailModel match(String toss, String bt, String bot, String decision) {
        MatchDetailModel m = new MatchDetailModel();
        m.setToss(toss);
        m.setBt(bt);
        m.setBot(bot);
        m.setDecision(decision);
        return m;
    }

    @Test
    public void tossTeamAndDecisionFromTheTossText() {
        // Decisions read from the text come back capitalised: "chose to bat" gives "Bat" and
        // "elected to field" gives "Bowl". A null decision acts like an empty one.
        assertEquals(new MatchUtils.TossResult("India", "Bat"),
                MatchUtils.buildTossResult(match("India won the toss and chose to bat", "India", "Australia", "")));
        assertEquals(new MatchUtils.TossResult("Australia", "Bowl"),
                MatchUtils.buildTossResult(match("Australia won the toss and elected to field", "India", "Australia", null)));
        // An explicit decision wins over the text.
        assertEquals(new MatchUtils.TossResult("India", "bat"),
                MatchUtils.buildTossResult(match("India won the toss", "India", "Australia", "bat")));
        // A missing team name is never taken as mentioned.
        assertEquals(new MatchUtils.TossResult("Australia", "Bowl"),
                MatchUtils.buildTossResult(match("Australia won the toss and chose to bowl", null, "Australia", "")));
    }
}
