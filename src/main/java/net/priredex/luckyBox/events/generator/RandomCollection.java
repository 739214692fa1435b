package net.priredex.luckyBox.events.generator;

import java.util.NavigableMap;
import java.util.Random;
import java.util.TreeMap;

/**
 * Entries drawn at random by weight: an entry of weight 30 next to one of weight 10 comes up three
 * times as often.
 */
public class RandomCollection<E> {
    private final NavigableMap<Double, E> map = new TreeMap<Double, E>();
    private final Random random = new Random();
    private double total = 0;

    /**
     * Entries without a positive weight are never drawn.
     */
    public RandomCollection<E> add(double weight, E result) {
        if (weight <= 0) return this;
        total += weight;
        map.put(total, result);
        return this;
    }

    public E next() {
        double value = random.nextDouble() * total;
        return map.higherEntry(value).getValue();
    }
}
