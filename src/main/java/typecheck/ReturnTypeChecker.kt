/*
 * Checks a function descriptor by comparing its return type with a type looked up in the builtins
 * reached from that descriptor, and describes the rule as "must return" plus the given name. The
 * nested objects are ready-made checkers for Unit, Boolean and Int.
 */
package typecheck

import builtins.KotlinBuiltIns
import builtins.PrimitiveType
import descriptors.FunctionDescriptor
import resolve.DescriptorUtils
import types.KotlinType

abstract class ReturnTypeChecker(
    returnTypeName: String,
    private val typeProvider: (KotlinBuiltIns) -> KotlinType
) : TypeChecker {

    private val mustReturnMessage: String = "must return $returnTypeName"

    override fun getDescription(): String = mustReturnMessage

    override fun check(functionDescriptor: FunctionDescriptor): Boolean {
        val returnType = functionDescriptor.returnType
        val expectedType = typeProvider.invoke(DescriptorUtils.getBuiltIns(functionDescriptor))
        // The comparison uses ==, so the result rests on KotlinType equality.
        return returnType == expectedType
    }

    object UnitChecker : ReturnTypeChecker("Unit", { builtIns -> builtIns.unitType })
    object BooleanChecker : ReturnTypeChecker(
        "Boolean",
        { builtIns -> builtIns.getPrimitiveKotlinType(PrimitiveType.BOOLEAN)!! }
    )
    object IntChecker : ReturnTypeChecker(
        "Int",
        { builtIns -> builtIns.getPrimitiveKotlinType(PrimitiveType.INT)!! }
    )
}
