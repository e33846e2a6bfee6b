/*
 * Tests the static search-operator caches of EngQueryCache, using a fake engine that counts how
 * often the cache calls it. The caches are static fields shared by every test, so each test starts
 * by clearing them. The tests cover the number of values for an operator, an operator that is
 * unknown for a data type, a null answer from the engine, and caching of the operator names for a
 * data type.
 */
package com.privoza.query.eng;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;

import ttsg_teams.common.common.TeamsException;
import ttsg_teams.search.simple.SearchEngine;
import ttsg_teams.search.simple.SearchOperator;

public class EngQueryCacheTest {

        /** An engine that answers with the given operators, or null, and counts the calls. */
        private static class CountingEngine implements SearchEngine {
                /**
                 * The same array answers both lookups, whatever data type is asked for.
                 */
                SearchOperator[] answer;
                int allCalls;
                int byTypeCalls;

                CountingEngine(SearchOperator... answer) {
                        this.answer = answer;
                }

                public SearchOperator[] retrieveAllSearchOperators() {
                        allCalls++;
                        return answer;
                }

                public SearchOperator[] retrieveSearchOperators(String dataType) {
                        byTypeCalls++;
                        return answer;
                }
        }

        /**
         * There are three operators: eq and between for int, and like for char, taking 1, 2 and 1
         * values.
         */
        private final CountingEngine engine = new CountingEngine(
                        new SearchOperator("eq", "int", 1), new SearchOperator("between", "int", 2),
                        new SearchOperator("like", "char", 1));

        @Before
        public void clearCaches() {
                // Without clearing, operators loaded by an earlier test would stay cached and make
                // the call counts wrong.
                EngQueryCache.srchOperators_.clear();
                EngQueryCache.srchOperatorsByType_.clear();
        }

        @Test
        public void numberOfArgsLoadsAllOperatorsOnce() throws TeamsException {
                assertEquals(2, EngQueryCache.retrieveNumberOfArgs(engine, "between", "int"));
                assertEquals(1, EngQueryCache.retrieveNumberOfArgs(engine, "eq", "int"));
                // Both lookups are served from one load of all operators, so the second call never
                // reaches the engine.
                assertEquals(1, engine.allCalls);
        }

        @Test
        public void operatorUnknownForDataTypeIsInvalid() throws TeamsException {
                try {
                        // like is listed only for char, so asking for it under int throws, with
                        // the message checked below.
                        EngQueryCache.retrieveNumberOfArgs(engine, "like", "int");
                        fail("expected TeamsException");
                } catch (TeamsException e) {
                        assertEquals("Invalid operator: like", e.getMessage());
                }
                // isValidOperator reports the same case by returning false instead of throwing.
                assertFalse(EngQueryCache.isValidOperator(engine, "like", "int"));
        }

        @Test(expected = TeamsException.class)
        public void nullAnswerFromEngineFails() throws TeamsException {
                // A null answer from the engine raises TeamsException rather than being taken as
                // no operators.
                EngQueryCache.isValidOperator(new CountingEngine((SearchOperator[]) null), "eq", "int");
        }

        @Test
        public void operatorsForDataTypeCachedUnlessNull() throws TeamsException {
                String[] names = { "eq", "between", "like" };
                // The names come back in the engine's order and include like, because the fake
                // ignores the data type it is asked for.
                assertArrayEquals(names, EngQueryCache.getOperatorForDataType(engine, "int"));
                assertArrayEquals(names, EngQueryCache.getOperatorForDataType(engine, "int"));
                // The second request for int is served from the cache.
                assertEquals(1, engine.byTypeCalls);

                CountingEngine empty = new CountingEngine((SearchOperator[]) null);
                assertNull(EngQueryCache.getOperatorForDataType(empty, "date"));
                // A null answer is not cached, so each request asks the engine again, as the count
                // of 2 shows.
                assertNull(EngQueryCache.getOperatorForDataType(empty, "date"));
                assertEquals(2, empty.byTypeCalls);
        }
}
