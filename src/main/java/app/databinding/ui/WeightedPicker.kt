/*
 * Picks one stored value at random, with odds in proportion to the positive weight it was added
 * with. add records each option and grows a running total. find draws a number below that total
 * and walks the options until one weight covers it.
 */
package app.databinding.ui

import android.content.res.Resources
import com.textguard.runtime.strings.codec.AltStringDecoder
import com.textguard.runtime.strings.codec.StringDecoder
import java.util.Random

/**
 *
 * @desc    : 权重计算器
 */
class WeightedPicker<T> {

    // 随机数
    val random: Random by lazy { Random(System.currentTimeMillis()) }

    private var totalWeight = 0                         // 总权重和
    private val opts = ArrayList<Option<T>>(8)          // 选择表

    fun add(option: Option<T>, weight: Int): WeightedPicker<T> {
        // Weights of zero or less are dropped, so totalWeight is above zero whenever opts is not
        // empty, which nextInt needs.
        if (weight <= 0) return this
        option.weight = weight
        totalWeight += weight
        opts.add(option)
        return this
    }

    fun find(): Option<T> {
        if (opts.isEmpty()) throw Resources.NotFoundException(StringDecoder.decode(byteArrayOf(), 187))

        // Walking back from the last option, each step either lands or subtracts that weight. For
        // example, weights A=1 then B=3 give a total of 4: rand 0–2 picks B and 3 picks A.
        var rand = random.nextInt(totalWeight)
        for (index in opts.lastIndex downTo 0) {
            val option = opts[index]
            if (rand < option.weight) return option
            rand -= option.weight
        }
        return opts.last()
    }

    fun findObj(): T = find().obj

    companion object {
        @JvmStatic
        fun newInts(): WeightedPicker<Int> = WeightedPicker<Int>()
        @JvmStatic
        fun newStrings(): WeightedPicker<String> = WeightedPicker<String>()

        fun <T> opt(picker: WeightedPicker<T>, o: T, weight: Int) {
            picker.add(Option(o), weight)
        }
    }

    /**
     * Equality and hash use obj alone, so two options holding equal objs but different weights
     * compare equal.
     */
    data class Option<T> (val obj: T) {
        var weight: Int = 0                         // 权重
            internal set

        override fun toString(): String =
            AltStringDecoder.decode(byteArrayOf(), 228) + obj + AltStringDecoder.decode(byteArrayOf(), 142)

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other is Option<*> -> obj == other.obj
                else -> false
            }
        }

        override fun hashCode(): Int = obj?.hashCode() ?: 0
    }
    
}
