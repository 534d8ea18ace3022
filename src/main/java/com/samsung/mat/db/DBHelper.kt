/*
 * Declares DBHelper as a class with no constructor parameters, fields or methods.
 */
package com.samsung.mat.db

class DBHelper
