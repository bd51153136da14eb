/*
 * Carries one playlist notification: a type, plus whichever of owner id, owner name, removed drama
 * ids or flag the chosen constructor fills, with the rest left at defaults.
 */
package com.zalnenia.client.phone.parent.playlist.event

class PlaylistEvent {

    var type:PlaylistEventType = PlaylistEventType.REFRESH

    var ownId:String = ""

    var ownName:String = ""

    var delDramaList:List<String>? = null

    var deleteAll = false

    var selected = false

    constructor(notice:PlaylistEventType){
        type = notice
    }

    constructor(notice:PlaylistEventType,ownId:String){
        type = notice
        this.ownId = ownId
    }

    constructor(notice:PlaylistEventType,ownId:String, ownName:String){
        type = notice
        this.ownId = ownId
        this.ownName = ownName
    }

    constructor(notice:PlaylistEventType, ownId:String, delDramaList: List<String>){
        type = notice
        this.ownId = ownId
        this.delDramaList = delDramaList
    }

    constructor(notice:PlaylistEventType,ownId:String,selected:Boolean){
        type = notice
        this.ownId = ownId

        // The boolean overload routes its flag by type, setting deleteAll for DELETE_ALL and
        // selected otherwise, so the other flag stays false.
        if(notice == PlaylistEventType.DELETE_ALL){
            this.deleteAll = selected
        }else{
            this.selected = selected
        }

    }
}
