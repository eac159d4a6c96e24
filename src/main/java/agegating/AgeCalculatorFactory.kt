/*
 * Supplies the injector with a new AgeCalculator on each get call.
 */
package agegating

import javax.inject.Provider

class AgeCalculatorFactory : Provider<AgeCalculator> {
    override fun get(): AgeCalculator = AgeCalculator()
}
