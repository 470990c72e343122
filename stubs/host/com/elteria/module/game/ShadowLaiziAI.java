/*
 * Stands in for the native library libLaiziAI (System.loadLibrary("LaiziAI") in LaiziAI), which
 * can't be had: a Robolectric shadow doing the work of its three native methods in Java. It is
 * registered for every run in src/test/resources/robolectric.properties (shadows=...).
 *
 * Doudizhu with one laizi (wildcard) rank. Card values as GameCard: 0..51 have rank value % 13
 * (0 = three ... 11 = ace, 12 = two), 52/53 are the jokers (ranks 13, 14). A laizi on the table
 * comes as GameCard.setLaiziValue makes it: 0xFF0000 | (rank it stood for << 8) | value.
 * The callers pass the laizi rank (GameData.laiziValue) third and the tip position (findTip) or
 * the free-lead flag (checkTakeoutCard) fourth. Negative values in a card array are empty slots.
 * Type codes as LaiziSearcher.getHandType: 1 single, 2 pair or pair straight, 3 triple or plane,
 * 4 straight, 5 triple(s) with singles, 6 triple(s) with pairs, 8 four with two singles, 10 four
 * with two pairs, 13 rocket; the bombs are 14 soft (with laizi), 15 hard, 16 four laizi, and a
 * higher bomb code beats a lower one, as LaiziSearcher.compareCards orders 14..18; rocket beats all.
 */
package com.elteria.module.game;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LaiziAI.class)
public class ShadowLaiziAI {
    static final int SINGLE = 1, PAIR = 2, TRIPLE = 3, STRAIGHT = 4, TRIPLE_ONE = 5, TRIPLE_TWO = 6,
            FOUR_TWO = 8, FOUR_TWO_PAIRS = 10, ROCKET = 13, SOFT_BOMB = 14, HARD_BOMB = 15, LAIZI_BOMB = 16;
    // Reading order for a set of cards: the first type with a reading wins.
    private static final int[] ORDER = {ROCKET, HARD_BOMB, TRIPLE, PAIR, STRAIGHT, TRIPLE_TWO, TRIPLE_ONE,
            FOUR_TWO_PAIRS, FOUR_TWO, SINGLE};

    @Implementation
    protected int getCardTypeLaizi(int[] cards) {
        Play p = reading(fixed(cards, -1));
        return p == null ? 0 : p.type;
    }

    /** The tip at position status (0 or less: the first); its lastIdx is the next position, null past the end. */
    @Implementation
    protected LaiziCardsInfoData[] findTip(int[] allcards, int[] lastcards, int laizi, int status) {
        int lr = laiziRank(laizi);
        List<Play> tips = tips(hand(allcards, lr), lastcards == null ? null : reading(fixed(lastcards, lr)));
        int i = Math.max(status, 0);
        return i < tips.size() ? infos(tips.get(i), i + 1) : null;
    }

    /** The cards as played (each with the rank it stands for), or null when they don't beat the last play. */
    @Implementation
    protected LaiziCardsInfoData[] checkTakeoutCard(int[] allcards, int[] lastcards, int laizi, int freePlay) {
        int lr = laiziRank(laizi);
        Play last = freePlay == 1 || lastcards == null ? null : reading(fixed(lastcards, lr));
        Play best = null;
        for (Play p : readings(hand(allcards, lr))) {
            if (!beats(p, last)) continue;
            // Following: the same type before a bomb; leading: the strongest reading.
            int c = last != null ? tier(best == null ? p : best) - tier(p) : tier(p) - tier(best == null ? p : best);
            if (best == null || c > 0 || (c == 0 && p.key > best.key)) best = p;
        }
        return best == null ? null : infos(best, 0);
    }

    private static final class Hand {
        final List<List<Integer>> nat = new ArrayList<List<Integer>>(); // natural cards by rank 0..14
        final List<Integer> pool = new ArrayList<Integer>();            // laizi cards, free to stand for a rank
        final List<Integer> marked = new ArrayList<Integer>();          // fixed plays: the cards that were laizi
        int laizi = -1;

        Hand() {
            for (int r = 0; r < 15; r++) nat.add(new ArrayList<Integer>());
        }

        Hand copy() {
            Hand h = new Hand();
            for (int r = 0; r < 15; r++) h.nat.get(r).addAll(nat.get(r));
            h.pool.addAll(pool);
            h.marked.addAll(marked);
            h.laizi = laizi;
            return h;
        }

        int size() {
            int n = pool.size();
            for (List<Integer> l : nat) n += l.size();
            return n;
        }
    }

    private static final class Play {
        int type, key, k, laiziUsed;
        final List<int[]> cards = new ArrayList<int[]>(); // {value, rank it stands for, islaizi}

        void add(int value, int rank, boolean replaced) {
            cards.add(new int[] {value, rank, replaced ? 1 : 0});
        }
    }

    private static int rankOf(int v) {
        return v >= 52 ? v - 39 : v % 13;
    }

    private static int laiziRank(int laizi) {
        return laizi < 0 || laizi > 51 ? -1 : laizi % 13;
    }

    /** Cards in a hand: those of the laizi rank go to the pool. */
    private static Hand hand(int[] cards, int laizi) {
        Hand h = new Hand();
        h.laizi = laizi;
        if (cards != null) for (int v : cards) {
            if (v < 0 || v > 53) continue;
            if (v < 52 && rankOf(v) == laizi) h.pool.add(v);
            else h.nat.get(rankOf(v)).add(v);
        }
        return h;
    }

    /** Cards already played: each counts at the rank it stood for. */
    private static Hand fixed(int[] cards, int laizi) {
        Hand h = new Hand();
        if (cards != null) for (int v : cards) {
            if (v < 0) continue;
            if ((v & 0xff0000) == 0xff0000) {
                h.nat.get(((v >> 8) & 0xff) % 13).add(v & 0xff);
                h.marked.add(v & 0xff);
            } else if (v <= 53) {
                h.nat.get(rankOf(v)).add(v);
                if (v < 52 && rankOf(v) == laizi) h.marked.add(v);
            }
        }
        return h;
    }

    private static boolean isBomb(int type) {
        return type >= SOFT_BOMB;
    }

    /** 0 for a plain play, then soft, hard, laizi bomb and rocket. */
    private static int tier(Play p) {
        return p.type == ROCKET ? 4 : isBomb(p.type) ? p.type - SOFT_BOMB + 1 : 0;
    }

    private static boolean beats(Play a, Play b) {
        if (b == null) return true;
        if (b.type == ROCKET) return false;
        if (a.type == ROCKET) return true;
        if (isBomb(a.type) != isBomb(b.type)) return isBomb(a.type);
        if (isBomb(a.type)) return a.type != b.type ? a.type > b.type : a.key > b.key;
        return a.type == b.type && a.cards.size() == b.cards.size() && a.key > b.key;
    }

    /**
     * Builds a play of the type with k groups from rank key up, naturals first and laizi for the
     * rest. exact: it must use every card of src (reading chosen cards); else kickers are the
     * lowest cards left (a tip). Any bomb type gives the bomb kind the cards make.
     */
    private static Play build(Hand src, int type, int key, int k, boolean exact) {
        Hand h = src.copy();
        Play p = new Play();
        p.type = type;
        p.key = key;
        p.k = k;
        if (type == ROCKET) {
            if (h.nat.get(13).isEmpty() || h.nat.get(14).isEmpty()) return null;
            p.add(h.nat.get(13).remove(0), 13, false);
            p.add(h.nat.get(14).remove(0), 14, false);
            return exact && h.size() > 0 ? null : p;
        }
        int w, kick = 0;
        boolean pairs = false;
        switch (type) {
            case SINGLE: case STRAIGHT: w = 1; break;
            case PAIR: w = 2; break;
            case TRIPLE: w = 3; break;
            case TRIPLE_ONE: w = 3; kick = k; break;
            case TRIPLE_TWO: w = 3; kick = k; pairs = true; break;
            case FOUR_TWO: w = 4; kick = 2; break;
            case FOUR_TWO_PAIRS: w = 4; kick = 2; pairs = true; break;
            default: w = 4; break; // bombs
        }
        boolean run = type == STRAIGHT || k > 1;
        int top = key + k - 1;
        if (key < 0 || (run ? top > 11 : key > (w == 1 ? 14 : 12))) return null;
        for (int r = key; r <= top; r++) {
            List<Integer> nat = h.nat.get(r);
            // A lone group needs one real card of its rank, or is laizi standing as themselves.
            if (!run && nat.isEmpty() && r != h.laizi) return null;
            for (int i = 0; i < w; i++) {
                if (!nat.isEmpty()) p.add(nat.remove(0), r, false);
                else if (!h.pool.isEmpty() && r <= 12) {
                    p.add(h.pool.remove(0), r, r != h.laizi);
                    p.laiziUsed++;
                } else return null;
            }
            if (exact && !nat.isEmpty()) return null;
        }
        int got = 0;
        if (!pairs) {
            for (int r = 0; r < 15 && got < kick; r++) {
                if (r >= key && r <= top) continue;
                while (got < kick && !h.nat.get(r).isEmpty()) { p.add(h.nat.get(r).remove(0), r, false); got++; }
            }
            while (got < kick && !h.pool.isEmpty()) { p.add(h.pool.remove(0), h.laizi, false); got++; }
        } else {
            // A natural pair, then a natural with a laizi, then two laizi as themselves.
            for (int pass = 0; pass < 2; pass++)
                for (int r = 0; r <= 12 && got < kick; r++) {
                    List<Integer> nat = h.nat.get(r);
                    if (r >= key && r <= top) continue;
                    while (got < kick && nat.size() >= 2 - pass && (pass == 0 || (nat.size() == 1 && !h.pool.isEmpty()))) {
                        p.add(nat.remove(0), r, false);
                        if (pass == 0) p.add(nat.remove(0), r, false);
                        else { p.add(h.pool.remove(0), r, r != h.laizi); p.laiziUsed++; }
                        got++;
                    }
                }
            while (got < kick && h.pool.size() >= 2) {
                p.add(h.pool.remove(0), h.laizi, false);
                p.add(h.pool.remove(0), h.laizi, false);
                got++;
            }
        }
        if (got < kick || (exact && h.size() > 0)) return null;
        if (isBomb(type)) {
            int wild = p.laiziUsed;
            for (int[] c : p.cards) if (src.marked.contains(c[0])) wild++;
            p.type = wild == 4 || key == src.laizi ? LAIZI_BOMB : wild > 0 ? SOFT_BOMB : HARD_BOMB;
        }
        return p;
    }

    /** Every way the cards make one play, using all of them. */
    private static List<Play> readings(Hand h) {
        List<Play> out = new ArrayList<Play>();
        int n = h.size();
        for (int type : ORDER) {
            int k = 0;
            switch (type) {
                case ROCKET: k = n == 2 ? 1 : 0; break;
                case HARD_BOMB: k = n == 4 ? 1 : 0; break;
                case TRIPLE: k = n == 3 || (n >= 6 && n % 3 == 0) ? n / 3 : 0; break;
                case PAIR: k = n == 2 || (n >= 6 && n % 2 == 0) ? n / 2 : 0; break;
                case STRAIGHT: k = n >= 5 ? n : 0; break;
                case TRIPLE_TWO: k = n % 5 == 0 ? n / 5 : 0; break;
                case TRIPLE_ONE: k = n % 4 == 0 ? n / 4 : 0; break;
                case FOUR_TWO_PAIRS: k = n == 8 ? 1 : 0; break;
                case FOUR_TWO: k = n == 6 ? 1 : 0; break;
                case SINGLE: k = n == 1 ? 1 : 0; break;
            }
            if (k == 0) continue;
            for (int key = 0; key < 15; key++) {
                Play p = build(h, type, key, k, true);
                if (p != null) out.add(p);
                if (type == ROCKET) break;
            }
        }
        return out;
    }

    /** The one reading of played cards: the first type in ORDER, at its highest rank. */
    private static Play reading(Hand h) {
        Play best = null;
        for (Play p : readings(h)) {
            if (best != null && p.type != best.type && !(isBomb(p.type) && isBomb(best.type))) break;
            if (best == null || p.key > best.key) best = p;
        }
        return best;
    }

    /** Hints in order: the same type from the lowest rank that beats, then bombs, then the rocket. */
    private static List<Play> tips(Hand h, Play last) {
        List<Play> out = new ArrayList<Play>();
        if (last == null) {
            for (int r = 0; r < 15; r++) {
                Play p = build(h, SINGLE, r, 1, false);
                if (p != null) out.add(p);
            }
            return out;
        }
        if (last.type != ROCKET && !isBomb(last.type))
            for (int key = last.key + 1; key < 15; key++) {
                Play p = build(h, last.type, key, last.k, false);
                if (p != null && beats(p, last)) out.add(p);
            }
        for (int type = SOFT_BOMB; type <= LAIZI_BOMB; type++)
            for (int r = 0; r <= 12; r++) {
                Play p = build(h, HARD_BOMB, r, 1, false);
                if (p != null && p.type == type && beats(p, last)) out.add(p);
            }
        Play rocket = build(h, ROCKET, 13, 1, false);
        if (rocket != null && beats(rocket, last)) out.add(rocket);
        return out;
    }

    private static LaiziCardsInfoData[] infos(Play p, int lastIdx) {
        LaiziCardsInfoData[] out = new LaiziCardsInfoData[p.cards.size()];
        for (int i = 0; i < out.length; i++) {
            int[] c = p.cards.get(i);
            out[i] = new LaiziCardsInfoData();
            out[i].originallaizi = c[0];
            out[i].replacelaizi = c[1];
            out[i].islaizi = c[2];
            out[i].lastIdx = lastIdx;
        }
        return out;
    }
}
