/*
 * Plain mutable data holder for a user's id, name and email.
 */
package com.samsung.mat.model

data class UserInfo (var userId:String, var userName:String, var userEmail:String)
