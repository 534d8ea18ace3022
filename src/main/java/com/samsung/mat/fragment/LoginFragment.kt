/*
 * Declares an empty LoginFragment class with no members or behavior.
 */
package com.samsung.mat.fragment

class LoginFragment
