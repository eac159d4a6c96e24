package app.collections

/** A lazy layout's key over (index, item), the merged selector C8.o_2 (LambdaDispatcher kind 3 builds kind 21). */
typealias ItemKeySelector = C8.o_2
